/*
 * Persistent object for a RECON_BATCHES row, filled through the ReconProject mappings and exposed
 * through getters only.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * A batch of reconciliation events (table RECON_BATCHES).
 */
public class ReconBatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rbKey;
	private Long rjKey;
	private String rbBatchStatus;
	private String rbProfileName;
	private Integer rbEventCnt;

	public Long getRbKey() {
		return rbKey;
	}

	public Long getRjKey() {
		return rjKey;
	}

	public String getRbBatchStatus() {
		return rbBatchStatus;
	}

	public String getRbProfileName() {
		return rbProfileName;
	}

	/**
	 * A null count is reported as 0.
	 */
	public int getRbEventCnt() {
		return null == rbEventCnt ? 0 : rbEventCnt;
	}
}
