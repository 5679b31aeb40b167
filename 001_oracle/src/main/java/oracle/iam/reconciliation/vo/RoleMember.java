/*
 * Immutable serializable holder of three long keys, reKey, ugpKey and usrKey, which the
 * constructor sets once and the getters only expose. No value is checked, so any long is accepted.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A role membership matched by an event.
 */
public class RoleMember implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long reKey;
	private final long ugpKey;
	private final long usrKey;

	public RoleMember(long reKey, long ugpKey, long usrKey) {
		this.reKey = reKey;
		this.ugpKey = ugpKey;
		this.usrKey = usrKey;
	}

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
