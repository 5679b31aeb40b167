package oracle.iam.platform.authopss.exception;

import java.io.Serializable;

/**
 * Thrown when the caller may not perform an operation.
 */
public class AccessDeniedException extends Exception {

	private static final long serialVersionUID = 1L;

	public AccessDeniedException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
		// Message and cause go to Exception, so getMessage and getCause return them.
		super(message, cause);
	}
}
