package oracle.iam.provisioning.exception;

/**
 * Thrown when no entitlement has the given key.
 */
public class EntitlementNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntitlementNotFoundException(String message) {
		super(message);
	}

	/**
	 * The cause stays reachable through getCause and is printed with this trace.
	 */
	public EntitlementNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
