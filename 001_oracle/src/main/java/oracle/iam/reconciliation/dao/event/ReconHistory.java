/*
 * Persistent object for a RECON_HISTORY row that records an action taken on an event, mapped by
 * ReconProject. The two-argument constructor captures the event's current status; the modification
 * time and the modifier are set afterwards.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.Date;

/**
 * An action taken on an event (table RECON_HISTORY).
 */
public class ReconHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Not set by either constructor; it stays null unless it is filled from a stored row.
	 */
	private Long rhKey;
	private ReconEvent reconEvent;
	private String rhActionPerformed;
	private Date rhModify;
	private Long rhModifier;
	private String rhStatus;

	/**
	 * The no-argument form leaves every field null.
	 */
	public ReconHistory() {
	}

	/**
	 * A history entry for the given action, with the event's current status.
	 */
	public ReconHistory(ReconEvent event, String action) {
		this.reconEvent = event;
		this.rhActionPerformed = action;
		// The status is copied once, so later changes to the event's status leave this entry
		// unchanged; a null event throws NullPointerException here.
		this.rhStatus = event.getReStatus();
	}

	public Long getRhKey() {
		return rhKey;
	}

	public ReconEvent getReconEvent() {
		return reconEvent;
	}

	public String getRhActionPerformed() {
		return rhActionPerformed;
	}

	public Date getRhModify() {
		return rhModify;
	}

	public void setRhModify(Date rhModify) {
		this.rhModify = rhModify;
	}

	public Long getRhModifier() {
		return rhModifier;
	}

	public void setRhModifier(long rhModifier) {
		this.rhModifier = rhModifier;
	}

	public String getRhStatus() {
		return rhStatus;
	}
}
