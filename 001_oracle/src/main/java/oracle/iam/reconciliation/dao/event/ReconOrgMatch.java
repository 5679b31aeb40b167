package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * An organization that an event matched (table RECON_ORG_MATCH).
 */
public class ReconOrgMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long actKey;

	/**
	 * Both getters unbox, so an unset key throws NullPointerException.
	 */
	public long getReKey() {
		return reKey;
	}

	public long getActKey() {
		return actKey;
	}
}
