package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * A user that an event matched (table RECON_USER_MATCH).
 */
public class ReconUserMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long usrKey;

	/**
	 * Both getters unbox; an unset key throws NullPointerException.
	 */
	public long getReKey() {
		return reKey;
	}

	public long getUsrKey() {
		return usrKey;
	}
}
