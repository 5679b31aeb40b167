/*
 * Checked exception for a column name that a result set does not have; tcQueryRows puts the
 * unknown name in the message.
 */
package Thor.API.Exceptions;

/**
 * Thrown by the legacy API (tcColumnNotFoundException).
 */
public class tcColumnNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public tcColumnNotFoundException() {
	}

	public tcColumnNotFoundException(String message) {
		super(message);
	}

	public tcColumnNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
