package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user a request is for, with the entities the request gives or takes for that user.
 */
public class Beneficiary implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String beneficiaryKey;
    /**
     * The list is live. Add through Request.addTargetEntity so the request's own list stays in
     * step.
     */
    private final List<RequestBeneficiaryEntity> targetEntities = new ArrayList<RequestBeneficiaryEntity>();

    /**
     * Equality is identity, so two objects with the same key count as two beneficiaries.
     */
    public Beneficiary(String beneficiaryKey) {
        this.beneficiaryKey = beneficiaryKey;
    }

    public String getBeneficiaryKey() {
        return beneficiaryKey;
    }

    public List<RequestBeneficiaryEntity> getTargetEntities() {
        return targetEntities;
    }
}
