package oracle.iam.oimupgrade.exceptions;

/**
 * A failure of the upgrade tool; the cause may be an Error (a transformer factory that cannot be
 * configured).
 */
public class OIMUpgradeException extends Exception {

	public OIMUpgradeException(String message) {
		super(message);
	}

	/**
	 * The cause may be an Error as well as an exception.
	 */
	public OIMUpgradeException(String message, Throwable cause) {
		super(message, cause);
	}
}
