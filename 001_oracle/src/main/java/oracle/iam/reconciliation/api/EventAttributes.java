package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.Date;

/**
 * Attributes of a reconciliation event: its change type, whether its data is complete, the format of
 * date values in its data, and the date on which it should be acted upon.
 */
public class EventAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A new event is REGULAR and unfinished, with no date format and no action date, until set.
	 */
	private ChangeType changeType = ChangeType.REGULAR;
	private boolean eventFinished;
	private String dateFormat;
	private Date actionDate;

	public EventAttributes() {
	}

	/**
	 * Leaves the change type REGULAR; a delete needs setChangeType as well.
	 */
	public EventAttributes(boolean eventFinished, String dateFormat) {
		this.eventFinished = eventFinished;
		this.dateFormat = dateFormat;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}

	public boolean isEventFinished() {
		return eventFinished;
	}

	public void setEventFinished(boolean eventFinished) {
		this.eventFinished = eventFinished;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * @return the date the event is to be acted upon, or null for at once
	 */
	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}
}
