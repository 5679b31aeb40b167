package oracle.iam.reconciliation.utils;

import java.sql.ResultSet;

import oracle.iam.reconciliation.vo.User;

/**
 * Helpers for events.
 */
public final class EventUtils {

	private EventUtils() {
	}

	/**
	 * @return the user of the given key, or null when there is none
	 */
	public static User getUserByKey(long usrKey) {
		// The key is boxed to a Long and bound as the only parameter.
		return new DBAccessTemplate().executeQuery("select usr_login, usr_first_name, usr_last_name from usr where usr_key = ?",
				new Object[] { usrKey }, new QueryProcessor<User>() {
					public User process(ResultSet rs) throws Exception {
						// Only the first row is read. No row gives null rather than an exception.
						return rs.next() ? new User(usrKey, rs.getString(1), rs.getString(2), rs.getString(3)) : null;
					}
				});
	}
}
