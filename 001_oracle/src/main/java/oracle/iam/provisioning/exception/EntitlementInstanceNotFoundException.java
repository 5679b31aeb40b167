package oracle.iam.provisioning.exception;

/**
 * Thrown when no entitlement instance has the given key.
 */
public class EntitlementInstanceNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntitlementInstanceNotFoundException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so its trace is reported with this one.
	 */
	public EntitlementInstanceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
