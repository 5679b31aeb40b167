/*
 * Checked exception of the API, carrying no detail, a message, or a message with its cause;
 * serialVersionUID fixes its serial form.
 */
package Thor.API.Exceptions;

/**
 * Thrown by the legacy API (tcObjectNotFoundException).
 */
public class tcObjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public tcObjectNotFoundException() {
	}

	public tcObjectNotFoundException(String message) {
		super(message);
	}

	public tcObjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
