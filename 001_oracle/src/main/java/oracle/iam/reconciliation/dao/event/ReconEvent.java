/*
 * Persistent object for a RECON_EVENTS row, mapped by ReconProject. Its wrapper-typed fields let
 * unset columns stay null, while several getters report a null key, creator, modifier or retry
 * count as 0, and most setters take primitives.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.Date;

/**
 * A reconciliation event (table RECON_EVENTS).
 */
public class ReconEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long rjKey;
	/**
	 * Loaded together with the event through RB_KEY, not set by any method here.
	 */
	private ReconBatch reconBatch;
	private Long objKey;
	private Long reCreator;
	private Long reModifier;
	private String reEntityType;
	/**
	 * Holds the name of a ChangeType constant.
	 */
	private String reChangeType;
	private String reStatus;
	private Integer reCurrRetryCnt;
	/**
	 * Set to the construction time, so a new event has a creation date before it is stored;
	 * reading a row replaces it with the value from RE_CREATE.
	 */
	private Date reCreate = new Date();
	private Date reModify;
	private String reKeyfield;
	private Date reActionDate;
	private String reNote;
	private Long orcKey;
	private Long actKey;

	public long getReKey() {
		// Returns 0 when the event has no key yet.
		return null == reKey ? 0 : reKey;
	}

	public void setReKey(long reKey) {
		this.reKey = reKey;
	}

	public Long getRjKey() {
		return rjKey;
	}

	public ReconBatch getReconBatch() {
		return reconBatch;
	}

	public Long getObjKey() {
		return objKey;
	}

	public long getReCreator() {
		return null == reCreator ? 0 : reCreator;
	}

	public void setReCreator(long reCreator) {
		this.reCreator = reCreator;
	}

	public long getReModifier() {
		return null == reModifier ? 0 : reModifier;
	}

	public String getReEntityType() {
		return reEntityType;
	}

	public String getReChangeType() {
		return reChangeType;
	}

	public String getReStatus() {
		return reStatus;
	}

	public void setReStatus(String reStatus) {
		this.reStatus = reStatus;
	}

	public int getReCurrRetryCnt() {
		return null == reCurrRetryCnt ? 0 : reCurrRetryCnt;
	}

	public Date getReCreate() {
		return reCreate;
	}

	public Date getReModify() {
		return reModify;
	}

	public String getReKeyfield() {
		return reKeyfield;
	}

	public Date getReActionDate() {
		return reActionDate;
	}

	public String getReNote() {
		return reNote;
	}

	public void setReNote(String reNote) {
		this.reNote = reNote;
	}

	/**
	 * Unlike getReKey, this getter returns null when the key is unset.
	 */
	public Long getOrcKey() {
		return orcKey;
	}

	/**
	 * Takes a primitive, so this setter cannot clear the key back to null, whereas setActKey
	 * accepts null.
	 */
	public void setOrcKey(long orcKey) {
		this.orcKey = orcKey;
	}

	public Long getActKey() {
		return actKey;
	}

	public void setActKey(Long actKey) {
		this.actKey = actKey;
	}
}
