package oracle.iam.provisioning.exception;

/**
 * Thrown when the entitlement is not granted to the account.
 */
public class EntitlementNotProvisionedException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntitlementNotProvisionedException(String message) {
		super(message);
	}

	/**
	 * Keeps the lower-level failure as the cause, so both stack traces are reported together.
	 */
	public EntitlementNotProvisionedException(String message, Throwable cause) {
		super(message, cause);
	}
}
