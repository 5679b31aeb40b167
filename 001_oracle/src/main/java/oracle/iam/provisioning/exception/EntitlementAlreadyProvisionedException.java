package oracle.iam.provisioning.exception;

/**
 * Thrown when the entitlement is already granted to the account.
 */
public class EntitlementAlreadyProvisionedException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntitlementAlreadyProvisionedException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, reachable through getCause and printed with it.
	 */
	public EntitlementAlreadyProvisionedException(String message, Throwable cause) {
		super(message, cause);
	}
}
