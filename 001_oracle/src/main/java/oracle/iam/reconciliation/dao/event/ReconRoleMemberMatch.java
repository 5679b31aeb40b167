package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * A role membership that an event matched (table RECON_ROLE_MEMBER_MATCH).
 */
public class ReconRoleMemberMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long ugpKey;
	private Long usrKey;

	/**
	 * Each getter unboxes its Long, so reading any unset key throws NullPointerException.
	 */
	public long getReKey() {
		return reKey;
	}

	public long getUgpKey() {
		return ugpKey;
	}

	public long getUsrKey() {
		return usrKey;
	}
}
