package oracle.iam.reconciliation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import oracle.iam.platform.Platform;

/**
 * Helpers of the reconciliation tests. They run on the identity database that scripts/setup-db.sh
 * loads, through the platform's operations data source.
 */
public final class ReconTestSupport {

	private ReconTestSupport() {
	}

	/** A value no other run uses. */
	public static String unique(String prefix) {
		// The nanoTime suffix keeps GUIDs and names from repeating across calls and runs on the
		// same database.
		return prefix + System.nanoTime();
	}

	/** Directory data of a user, as the LDAP user tasks send it. */
	public static HashMap<String, Object> user(String guid, String lastName) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("orclguid", guid);
		// The uid is derived from the GUID, e.g. "g42" gives "UG42". ReconRetryJobTest expects
		// this as usr_login.
		data.put("uid", "U" + guid.toUpperCase());
		data.put("givenname", "Test");
		data.put("sn", lastName);
		// The role-membership test builds this same dn to name the user as a member.
		data.put("dn", "cn=" + guid + ",cn=users,dc=example,dc=com");
		data.put("orclaccountenabled", "Active");
		return data;
	}

	/** The first column of the first row, or null. */
	public static Object value(String sql, Object... args) throws Exception {
		try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement stmt = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = stmt.executeQuery()) {
				// Only the first row is read. No row gives null, which is how the tests detect a
				// deleted user.
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	public static int update(String sql, Object... args) throws Exception {
		try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement stmt = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			// Returns the number of rows affected.
			return stmt.executeUpdate();
		}
	}
}
