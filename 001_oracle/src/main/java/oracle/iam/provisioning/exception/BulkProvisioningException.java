package oracle.iam.provisioning.exception;

/**
 * Thrown when some items of a bulk provisioning operation fail.
 */
public class BulkProvisioningException extends Exception {

	private static final long serialVersionUID = 1L;

	public BulkProvisioningException(String message) {
		super(message);
	}

	/**
	 * The cause is kept and printed below this exception's own stack trace.
	 */
	public BulkProvisioningException(String message, Throwable cause) {
		super(message, cause);
	}
}
