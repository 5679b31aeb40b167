package oracle.iam.provisioning.exception;

/**
 * Thrown when no account has the given key.
 */
public class AccountNotFoundException extends Exception {

	/**
	 * Fixed value keeps serialized instances readable while the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public AccountNotFoundException(String message) {
		super(message);
	}

	public AccountNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
