package oracle.iam.request.vo;

/**
 * An entity a request acts on for one of its beneficiaries.
 */
public class RequestBeneficiaryEntity extends RequestEntity {

    private static final long serialVersionUID = 1L;

    /**
     * getRequest reads every stored entity back as this type, with or without a beneficiary.
     */
    public RequestBeneficiaryEntity(RequestEntityType requestEntityType, String entitySubType, String entityKey) {
        super(requestEntityType, entitySubType, entityKey);
    }
}
