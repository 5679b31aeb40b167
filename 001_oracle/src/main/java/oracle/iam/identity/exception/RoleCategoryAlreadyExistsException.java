package oracle.iam.identity.exception;

/**
 * Thrown when a role category of the given name exists already.
 */
public class RoleCategoryAlreadyExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public RoleCategoryAlreadyExistsException(String name) {
		// The name goes into the message as given; null prints as "null".
		super("Role category " + name + " exists already");
	}
}
