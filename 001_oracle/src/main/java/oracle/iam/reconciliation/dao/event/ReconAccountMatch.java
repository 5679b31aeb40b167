package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * An account that an event matched (table RECON_ACCOUNT_MATCH).
 */
public class ReconAccountMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long orcKey;

	/**
	 * Unboxes on return, so an unset key throws NullPointerException here.
	 */
	public long getReKey() {
		return reKey;
	}

	public long getOrcKey() {
		return orcKey;
	}
}
