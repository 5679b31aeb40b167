/*
 * Serializable value object that ties an entitlement to the account it is granted to and records
 * the grant's status; each field is set once in the constructor and only read afterwards.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * An entitlement granted to an account; its key is that of its ent_assign row.
 */
public class EntitlementInstance implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long entitlementInstanceKey;
	private final long accountKey;
	private final Entitlement entitlement;
	private final String status;

	public EntitlementInstance(long entitlementInstanceKey, long accountKey, Entitlement entitlement, String status) {
		this.entitlementInstanceKey = entitlementInstanceKey;
		this.accountKey = accountKey;
		this.entitlement = entitlement;
		this.status = status;
	}

	public long getEntitlementInstanceKey() {
		return entitlementInstanceKey;
	}

	public long getAccountKey() {
		return accountKey;
	}

	public Entitlement getEntitlement() {
		return entitlement;
	}

	public String getStatus() {
		return status;
	}

	public String toString() {
		// Only the two keys are printed, so instances with the same keys but different entitlement
		// or status show the same text.
		return "EntitlementInstance[" + entitlementInstanceKey + ", account " + accountKey + "]";
	}
}
