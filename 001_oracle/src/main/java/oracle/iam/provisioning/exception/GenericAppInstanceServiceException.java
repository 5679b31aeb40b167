/*
 * Checked exception for a failed application instance lookup; getMessage returns the message
 * argument, and getCause returns the cause passed to the four-argument constructor, or null
 * otherwise.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

/**
 * Thrown when an application instance lookup fails.
 */
public class GenericAppInstanceServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public GenericAppInstanceServiceException(String errorCode, String message, Serializable[] errorParams) {
		super(message);
	}

	public GenericAppInstanceServiceException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
		super(message, cause);
	}
}
