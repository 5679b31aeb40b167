package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * A user (table USR), as far as reconciliation reads it.
 */
public class Usr implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long usrKey;
	private String usrLogin;

	/**
	 * Unboxes, so reading an unset key throws NullPointerException.
	 */
	public long getUsrKey() {
		return usrKey;
	}

	public String getUsrLogin() {
		return usrLogin;
	}
}
