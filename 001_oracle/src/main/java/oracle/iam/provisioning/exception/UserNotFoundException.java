package oracle.iam.provisioning.exception;

/**
 * Thrown when no user has the given key.
 */
public class UserNotFoundException extends Exception {

	/**
	 * Fixed value keeps serialized instances readable while the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public UserNotFoundException(String message) {
		super(message);
	}

	public UserNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
