/*
 * Pairs a fixed attribute name with a value that can be replaced later, for example by
 * orchestration parameters.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * One attribute of the data of a request's target entity.
 */
public class RequestBeneficiaryEntityAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private Serializable value;

    public RequestBeneficiaryEntityAttribute(String name, Serializable value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter returns Object, but the setter accepts only Serializable, so the attribute stays
     * serializable.
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Serializable value) {
        this.value = value;
    }
}
