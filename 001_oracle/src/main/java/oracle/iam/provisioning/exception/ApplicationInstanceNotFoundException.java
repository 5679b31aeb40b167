package oracle.iam.provisioning.exception;

/**
 * Thrown when no application instance has the given key or name.
 */
public class ApplicationInstanceNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApplicationInstanceNotFoundException(String message) {
		super(message);
	}

	/**
	 * Keeps the lower-level failure as the cause, so both stack traces are reported together.
	 */
	public ApplicationInstanceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
