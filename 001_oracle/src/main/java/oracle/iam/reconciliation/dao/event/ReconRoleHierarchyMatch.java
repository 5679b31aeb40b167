/*
 * Persistent object for a recon_role_hierarchy_match row, keyed by the event, the role and the
 * parent role together.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * A role-parent link that an event matched (table RECON_ROLE_HIERARCHY_MATCH).
 */
public class ReconRoleHierarchyMatch implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long reKey;
	private Long ugpKey;
	private Long parentUgpKey;

	/**
	 * The getters unbox their fields, so an unset key throws NullPointerException.
	 */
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
