package oracle.iam.identity.exception;

/**
 * Thrown when a role search fails.
 */
public class RoleSearchException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The cause may be null, as for an unknown attribute name.
	 */
	public RoleSearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
