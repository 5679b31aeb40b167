/*
 * A checked exception carrying only a message, raised when a parent attribute cannot be found.
 */
package oracle.iam.reconciliation.exception;

/**
 * Parent Attribute Not Found Exception
 */
public class ParentAttributeNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ParentAttributeNotFoundException(String msg) {
		super(msg);
	}
}
