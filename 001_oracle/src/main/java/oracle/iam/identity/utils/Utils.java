package oracle.iam.identity.utils;

import java.sql.SQLException;

import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;

/**
 * Helpers of identity management.
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * @return true when the server runs for several tenants (system property OIM.MTFriendly)
	 */
	public static boolean isMTFriendly() {
		// Any value other than "true" (case ignored), including null, gives false.
		try {
			return Boolean.parseBoolean(RoleManagerUtils.getSystemProperty("OIM.MTFriendly"));
		} catch (SQLException e) {
			// The SQL failure becomes unchecked, so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}
}
