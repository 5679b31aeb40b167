package com.selmedor.xl.client.events;

/**
 * Event handler that modifies SDC columns when the data object is updated
 */
public class tcSDCModifyColumns extends tcSDCBaseEvent {
	/**
	 * Constructor
	 */
	public tcSDCModifyColumns() {
		setEventName("Updating SDC Columns.");
	}

	/**
	 * Main event handler method
	 */
	protected void implementation() throws Exception {
		if (getDataObject().isUpdating()) {
			// A change that moves sdc_sql_length across 4000, from either side, is rejected; a
			// change that stays on one side of the limit goes on to rebuild the columns.
			if (((getDataObject().getInt("sdc_sql_length") > 4000) && (getDataObject().getCurrentInt("sdc_sql_length") <= 4000))
					|| ((getDataObject().getInt("sdc_sql_length") <= 4000) && (getDataObject().getCurrentInt("sdc_sql_length") > 4000)))
				handleError("SDK.INVALID_LENGTH_CHANGE");
			else {
				// The operation code is set before createColumns runs, and any failure there is
				// reported as SDK.MODCOL.
				setOperation(4);
				try {
					createColumns();
				} catch (Exception e) {
					handleError("SDK.MODCOL", e);
				}
			}
		}
	}
}
