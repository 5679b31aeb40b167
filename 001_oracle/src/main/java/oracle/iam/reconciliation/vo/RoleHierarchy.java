/*
 * Immutable serializable holder of three long keys, reKey, ugpKey and parentUgpKey, which the
 * constructor sets once and the getters only read. No value is checked, so any long is accepted.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A role-parent link matched by an event.
 */
public class RoleHierarchy implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long reKey;
	private final long ugpKey;
	private final long parentUgpKey;

	public RoleHierarchy(long reKey, long ugpKey, long parentUgpKey) {
		this.reKey = reKey;
		this.ugpKey = ugpKey;
		this.parentUgpKey = parentUgpKey;
	}

	public long getReKey() {
		return reKey;
	}

	public long getUgpKey() {
		return ugpKey;
	}

	public long getParentUgpKey() {
		return parentUgpKey;
	}
}
