/*
 * Unchecked exception for reconciliation configuration errors, built from a message, a cause or
 * both. The message-only form passes a null cause.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Config Exception
 */
public class ConfigException extends SuperRuntimeException {

	private static final long serialVersionUID = 672030106208860627L;

	public ConfigException(String msg) {
		this(msg, null);
	}

	public ConfigException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ConfigException(Throwable cause) {
		super(cause);
	}
}
