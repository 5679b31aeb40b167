/*
 * Checked exception for a missing resource object; the message, and in the four-argument form the
 * cause, are what Exception reports.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

/**
 * Thrown when no resource object has the given name.
 */
public class ObjectNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ObjectNotFoundException(String errorCode, String message, Serializable[] errorParams) {
		super(message);
	}

	public ObjectNotFoundException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
		super(message, cause);
	}
}
