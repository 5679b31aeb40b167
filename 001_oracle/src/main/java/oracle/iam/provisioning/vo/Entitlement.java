/*
 * A serializable pair of an entitlement's numeric key and its code, as EntitlementServiceImpl
 * reads them from ent_list. Both fields are final and set once.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * An entitlement a target system grants on an application instance.
 */
public class Entitlement implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long entitlementKey;
	private final String entitlementCode;

	public Entitlement(long entitlementKey, String entitlementCode) {
		this.entitlementKey = entitlementKey;
		this.entitlementCode = entitlementCode;
	}

	public long getEntitlementKey() {
		return entitlementKey;
	}

	public String getEntitlementCode() {
		return entitlementCode;
	}
}
