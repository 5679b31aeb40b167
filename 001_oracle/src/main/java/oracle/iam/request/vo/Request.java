/*
 * Holds a request in memory: its fixed model, requester and id, a changeable status and failure
 * reason, and two live lists. addTargetEntity is the path that keeps the flat list in line with
 * each beneficiary's own list.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A request: its model (what it asks for), requester, status, beneficiaries and target entities.
 * The target entities include those of the beneficiaries.
 */
public class Request implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestID;
    private final String requestModelName;
    private final String requesterKey;
    private String requestStatus;
    private String reasonForFailure;
    /**
     * Callers get these lists themselves rather than copies, so adding to them directly skips the
     * bookkeeping in addTargetEntity.
     */
    private final List<Beneficiary> beneficiaries = new ArrayList<Beneficiary>();
    /**
     * One flat list across all beneficiaries; each entity here is the same object that sits in its
     * beneficiary's list.
     */
    private final List<RequestEntity> targetEntities = new ArrayList<RequestEntity>();

    public Request(String requestID, String requestModelName, String requesterKey) {
        this.requestID = requestID;
        this.requestModelName = requestModelName;
        this.requesterKey = requesterKey;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getRequestModelName() {
        return requestModelName;
    }

    public String getRequesterKey() {
        return requesterKey;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getReasonForFailure() {
        return reasonForFailure;
    }

    public void setReasonForFailure(String reasonForFailure) {
        this.reasonForFailure = reasonForFailure;
    }

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public List<RequestEntity> getTargetEntities() {
        return targetEntities;
    }

    /**
     * Adds an entity the request acts on for a beneficiary.
     */
    public void addTargetEntity(Beneficiary beneficiary, RequestBeneficiaryEntity entity) {
        // Beneficiary does not override equals, so this checks identity. A second Beneficiary
        // object with the same key is added as a separate entry.
        if (!beneficiaries.contains(beneficiary)) {
            beneficiaries.add(beneficiary);
        }
        // Both lists get the entity, and nothing checks for duplicates. Calling this twice with
        // one entity lists it twice in each.
        beneficiary.getTargetEntities().add(entity);
        targetEntities.add(entity);
    }
}
