package oracle.iam.provisioning.exception;

import java.io.Serializable;

/**
 * Thrown when provisioning configuration (forms, fields, their properties) cannot be read.
 */
public class GenericProvisioningConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public GenericProvisioningConfigException(String errorCode, String message, Serializable[] errorParams) {
		super(message);
	}

	/**
	 * Keeps the form reader's failure as the cause; ApplicationInstanceInternalServiceEJB wraps
	 * this exception again in its own.
	 */
	public GenericProvisioningConfigException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
		super(message, cause);
	}
}
