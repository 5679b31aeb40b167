package oracle.iam.provisioning.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.request.vo.RequestConstants;

/**
 * Helpers of the provisioning event handlers.
 */
public final class ProvisioningUtil {

	private ProvisioningUtil() {
	}

	/**
	 * Records on the account the SoD check outcome the orchestration carries (parameters
	 * SoDCheckStatus and SoDCheckEntitlementViolation), if any.
	 */
	public static void updateAccountWithSoDForEntitlement(long accountKey, Map<?, ?> parameters) throws SQLException {
		// Without a status, the account's recorded values are left as they are, even when a
		// violation is given.
		if (parameters == null || !parameters.containsKey(RequestConstants.SODCHECK_STATUS)) {
			return;
		}
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("UPDATE oiu SET oiu_sod_check_status = ?, oiu_sod_check_violation = ? WHERE oiu_key = ?")) {
			// A status mapped to null is stored as the text "null", while a missing violation
			// clears its column.
			ps.setString(1, String.valueOf(parameters.get(RequestConstants.SODCHECK_STATUS)));
			Object violation = parameters.get(RequestConstants.SODCHECK_VIOLATION);
			ps.setString(2, violation == null ? null : String.valueOf(violation));
			ps.setLong(3, accountKey);
			// When no oiu row has that key, nothing is updated and no error is raised.
			ps.executeUpdate();
		}
	}

	/**
	 * @return the exception that fails an event, with the message of the key
	 */
	public static EventFailedException createEventFailedException(String key, String message, String handlerName, Exception cause,
			Object[] params) {
		// A given message wins, and params are then unused.
		String text = message != null ? message : LRB.DEFAULT.getString(key, params);
		return new EventFailedException(0, key, text, text, handlerName, cause);
	}
}
