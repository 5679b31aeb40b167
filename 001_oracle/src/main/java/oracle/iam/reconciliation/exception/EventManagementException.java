/*
 * A checked exception for event management failures; each constructor passes its message, cause or
 * both unchanged to Exception.
 */
package oracle.iam.reconciliation.exception;

/**
 * Event Management Exception
 */
public class EventManagementException extends Exception {

	private static final long serialVersionUID = 1L;

	public EventManagementException(String msg) {
		super(msg);
	}

	public EventManagementException(Throwable cause) {
		super(cause);
	}

	public EventManagementException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
