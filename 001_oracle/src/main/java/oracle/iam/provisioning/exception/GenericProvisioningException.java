/*
 * Checked, so every caller of a method that declares it must handle it; the message and the cause
 * go straight to Exception.
 */
package oracle.iam.provisioning.exception;

/**
 * Thrown when a provisioning operation fails.
 */
public class GenericProvisioningException extends Exception {

	private static final long serialVersionUID = 1L;

	public GenericProvisioningException(String message) {
		super(message);
	}

	public GenericProvisioningException(String message, Throwable cause) {
		super(message, cause);
	}
}
