package oracle.iam.reconciliation.utils;

import java.sql.ResultSet;

/**
 * System properties of reconciliation: a JVM system property of the name wins, otherwise the
 * value stored in the PTY table.
 */
public final class Sys {

	private Sys() {
	}

	public static String getProperty(String name) {
		String value = System.getProperty(name);
		// A JVM property of the name wins, even when it is empty.
		if (value != null) {
			return value;
		}
		try {
			return new DBAccessTemplate().executeQuery("select pty_value from pty where pty_keyword = ?", new Object[] { name },
					new QueryProcessor<String>() {
						public String process(ResultSet rs) throws Exception {
							return rs.next() ? rs.getString(1) : null;
						}
					});
		} catch (RuntimeException e) {
			// A failed lookup reads as an unset property, so callers can't tell a database error
			// from a missing row.
			return null;
		}
	}

	/**
	 * @return whether multi-language attribute values are reconciled (property XL.MLS.Enabled)
	 */
	public static boolean isMlsEnabled() {
		// Unset, unreadable or anything other than "true" (any case) gives false.
		return Boolean.parseBoolean(getProperty("XL.MLS.Enabled"));
	}
}
