package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * An account (table ORC) with its owner, a user or an organization.
 */
public class Orc implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long orcKey;
	private Usr usrKey;
	private Act actKey;
	private Long orcTosInstanceKey;

	public long getOrcKey() {
		return orcKey;
	}

	/**
	 * Returns the owning Usr object, not a key, despite the name; getActKey likewise returns an
	 * Act.
	 */
	public Usr getUsrKey() {
		return usrKey;
	}

	public Act getActKey() {
		return actKey;
	}

	public Long getOrcTosInstanceKey() {
		return orcTosInstanceKey;
	}
}
