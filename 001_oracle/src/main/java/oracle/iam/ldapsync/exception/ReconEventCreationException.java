package oracle.iam.ldapsync.exception;

/**
 * A reconciliation event could not be created.
 */
public class ReconEventCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReconEventCreationException(String message) {
		super(message);
	}

	/**
	 * With only a cause, the message is the cause's toString.
	 */
	public ReconEventCreationException(Throwable cause) {
		super(cause);
	}
}
