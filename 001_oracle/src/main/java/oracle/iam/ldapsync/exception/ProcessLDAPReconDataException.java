package oracle.iam.ldapsync.exception;

/**
 * LDAP data could not be turned into reconciliation data.
 */
public class ProcessLDAPReconDataException extends Exception {

	private static final long serialVersionUID = 1L;

	public ProcessLDAPReconDataException(String message) {
		super(message);
	}

	/**
	 * With only a cause, the message is the cause's toString.
	 */
	public ProcessLDAPReconDataException(Throwable cause) {
		super(cause);
	}
}
