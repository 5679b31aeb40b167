package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An entity a request acts on: its type, sub type (e.g. the application instance's name), key
 * (null for one to be made) and data.
 */
public class RequestEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private final RequestEntityType requestEntityType;
    private final String entitySubType;
    private String entityKey;
    /**
     * Names should be unique. setAttribute keeps them so, but adding to this list directly can
     * duplicate a name, and the store keeps every row.
     */
    private final List<RequestBeneficiaryEntityAttribute> entityData = new ArrayList<RequestBeneficiaryEntityAttribute>();

    public RequestEntity(RequestEntityType requestEntityType, String entitySubType, String entityKey) {
        this.requestEntityType = requestEntityType;
        this.entitySubType = entitySubType;
        this.entityKey = entityKey;
    }

    /**
     * The key of the entity's row in the request store (0 before the request is saved).
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RequestEntityType getRequestEntityType() {
        return requestEntityType;
    }

    public String getEntitySubType() {
        return entitySubType;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public List<RequestBeneficiaryEntityAttribute> getEntityData() {
        return entityData;
    }

    /**
     * Sets the value of an attribute of the data, adding it when it is not there.
     */
    public void setAttribute(String name, Serializable value) {
        // Matches the exact, case-sensitive name; the first match wins.
        for (RequestBeneficiaryEntityAttribute a : entityData) {
            if (a.getName().equals(name)) {
                a.setValue(value);
                return;
            }
        }
        // New attributes go at the end.
        entityData.add(new RequestBeneficiaryEntityAttribute(name, value));
    }
}
