package oracle.iam.provisioning.exception;

/**
 * Thrown when the account's status does not allow the operation.
 */
public class ImproperAccountStateException extends Exception {

	private static final long serialVersionUID = 1L;

	public ImproperAccountStateException(String message) {
		super(message);
	}

	/**
	 * The cause stays reachable through getCause and is printed with this trace.
	 */
	public ImproperAccountStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
