package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * A role that an event matched (table RECON_ROLE_MATCH).
 */
public class ReconRoleMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long ugpKey;

	/**
	 * Unboxes, so reading an unset key throws NullPointerException.
	 */
	public long getReKey() {
		return reKey;
	}

	public long getUgpKey() {
		return ugpKey;
	}
}
