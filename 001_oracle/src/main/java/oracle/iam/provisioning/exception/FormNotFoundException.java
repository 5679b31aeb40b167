/*
 * Checked exception for a missing form; its message, and in the four-argument constructor its
 * cause, become the Exception's message and cause.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

/**
 * Thrown when no form has the given name.
 */
public class FormNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public FormNotFoundException(String errorCode, String message, Serializable[] errorParams) {
		super(message);
	}

	public FormNotFoundException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
		super(message, cause);
	}
}
