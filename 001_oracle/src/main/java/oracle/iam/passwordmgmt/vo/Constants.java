package oracle.iam.passwordmgmt.vo;

/**
 * Names of the values of password and self-service events.
 */
public final class Constants {

	/**
	 * This is the key of the tenant's name among the event values.
	 */
	public static final String TENANT_NAME = "tenantName";

	private Constants() {
	}
}
