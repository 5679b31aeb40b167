package oracle.iam.identity.rolemgmt.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.platform.Platform;

/**
 * Helpers of role management.
 */
public final class RoleManagerUtils {

	private RoleManagerUtils() {
	}

	/**
	 * @return the value of the system property (table pty) of that keyword, or null
	 */
	public static String getSystemProperty(String keyword) throws SQLException {
		// Reads the same row as SystemConfigurationServiceImpl, but returns only the value and
		// lets SQLException through unwrapped.
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = c.prepareStatement("select pty_value from pty where pty_keyword = ?")) {
			ps.setString(1, keyword);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
