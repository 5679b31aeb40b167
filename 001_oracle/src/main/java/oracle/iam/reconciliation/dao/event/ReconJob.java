package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.Date;

/**
 * A reconciliation job (table RECON_JOBS): the run that events and batches are recorded for.
 */
public class ReconJob implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rjKey;
	private String rjName;
	private String rjJobStatus;
	private Date rjStartTime;

	public ReconJob() {
	}

	/**
	 * Sets key and name only; status and start time stay null.
	 */
	public ReconJob(long rjKey, String rjName) {
		this.rjKey = rjKey;
		this.rjName = rjName;
	}

	/**
	 * An unset key, as after the no-argument constructor, reads as 0.
	 */
	public long getRjKey() {
		return null == rjKey ? 0 : rjKey;
	}

	public String getRjName() {
		return rjName;
	}

	public String getRjJobStatus() {
		return rjJobStatus;
	}

	public Date getRjStartTime() {
		return rjStartTime;
	}
}
