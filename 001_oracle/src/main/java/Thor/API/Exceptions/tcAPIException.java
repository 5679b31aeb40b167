/*
 * Checked exception for failed API operations; the operation beans wrap each SQLException in one,
 * keeping its message and cause.
 */
package Thor.API.Exceptions;

/**
 * Thrown by the legacy API (tcAPIException).
 */
public class tcAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	public tcAPIException() {
	}

	public tcAPIException(String message) {
		super(message);
	}

	public tcAPIException(String message, Throwable cause) {
		super(message, cause);
	}
}
