/*
 * Looks up a user's key and mail address in the usr table by login and returns them in a map keyed
 * by the ContextManager user-details keys.
 */
package oracle.iam.notification.impl.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;

/**
 * Helpers of the notification service.
 */
public final class NotificationUtil {

	private NotificationUtil() {
	}

	/**
	 * @return the user's details under the ContextManager.USERDETAILS keys (key, mail address); empty
	 *         for an unknown login
	 */
	public static Map<String, Object> getUserPreferences(String login) {
		Map<String, Object> prefs = new HashMap<String, Object>();
		// The connection and statement are closed on leaving, even on failure, and a SQLException
		// is rethrown unchecked.
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("SELECT usr_key, usr_email FROM usr WHERE usr_login = ?")) {
			ps.setString(1, login);
			try (ResultSet rs = ps.executeQuery()) {
				// Only the first matching row is read; with none the map stays empty, and a null
				// mail address is stored as null.
				if (rs.next()) {
					prefs.put(ContextManager.USERDETAILS.KEY.getKey(), rs.getLong(1));
					prefs.put(ContextManager.USERDETAILS.EMAIL.getKey(), rs.getString(2));
				}
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return prefs;
	}
}
