/*
 * A checked exception for data in an invalid format, built from a message with or without its
 * cause.
 */
package oracle.iam.reconciliation.exception;

/**
 * Invalid Data Format Exception
 */
public class InvalidDataFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidDataFormatException(String msg) {
		super(msg);
	}

	public InvalidDataFormatException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
