package oracle.iam.provisioning.api;

/**
 * Constants of provisioning.
 */
public final class ProvisioningConstants {

	private ProvisioningConstants() {
	}

	/**
	 * What is done with the accounts of a deleted application instance.
	 */
	public enum Mode {
		REVOKE, DELETE, DECOMMISSION;

		public String getId() {
			// The id is the constant's name, e.g. "REVOKE", so renaming a constant changes its id.
			return name();
		}
	}
}
