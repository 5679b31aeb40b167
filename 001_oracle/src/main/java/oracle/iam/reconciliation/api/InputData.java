package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One record of a bulk of reconciliation events: its data, its multi-valued (child) data and its
 * event attributes.
 */
public class InputData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, Serializable> reconData;
	/**
	 * Raw List values: the element types are not checked here.
	 */
	private final Map<String, List> multiValueData;
	private final boolean allMultiValueData;
	private final ChangeType changeType;
	private final Date actionDate;

	public InputData(Map<String, Serializable> reconData, Map<String, List> multiValueData, boolean allMultiValueData,
			ChangeType changeType, Date actionDate) {
		// The maps are kept as given, not copied, so changes the caller makes later show in this
		// record.
		this.reconData = reconData;
		this.multiValueData = multiValueData;
		this.allMultiValueData = allMultiValueData;
		// Change type and action date belong to this one record.
		this.changeType = changeType;
		this.actionDate = actionDate;
	}

	public Map<String, Serializable> getReconData() {
		return reconData;
	}

	public Map<String, List> getMultiValueData() {
		return multiValueData;
	}

	/**
	 * @return true when the multi-valued data is complete, so values not sent are to be removed
	 */
	public boolean hasAllMultiValueData() {
		return allMultiValueData;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public Date getActionDate() {
		return actionDate;
	}
}
