package oracle.iam.provisioning.exception;

/**
 * Thrown when an entitlement lookup fails.
 */
public class GenericEntitlementServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes only a cause; per Throwable, the message becomes the cause's toString, or null without
	 * one.
	 */
	public GenericEntitlementServiceException(Throwable cause) {
		super(cause);
	}
}
