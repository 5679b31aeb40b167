/*
 * Defines the attribute names that callers pass to role search and read back from a Role;
 * RoleManagerImpl maps each one to a SQL column and rejects any name not among them.
 */
package oracle.iam.identity.rolemgmt.api;

/**
 * Names of the attributes of the Role entity.
 */
public final class RoleManagerConstants {

	public static final String ROLE_KEY = "Role Key";
	public static final String ROLE_NAME = "Role Name";
	public static final String ROLE_DISPLAY_NAME = "Role Display Name";
	public static final String ROLE_DESCRIPTION = "Role Description";
	public static final String ROLE_CATEGORY_KEY = "Role Category Key";
	public static final String ROLE_CATEGORY_NAME = "Role Category Name";
	public static final String ROLE_LDAP_GUID = "LDAP GUID";
	public static final String ROLE_LDAP_DN = "LDAP DN";

	private RoleManagerConstants() {
	}
}
