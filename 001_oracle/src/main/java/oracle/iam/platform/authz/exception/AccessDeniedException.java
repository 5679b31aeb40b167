package oracle.iam.platform.authz.exception;

/**
 * Thrown when the caller may not read or change an identity entity.
 */
public class AccessDeniedException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message, with no cause.
	 */
	public AccessDeniedException(String message) {
		super(message);
	}
}
