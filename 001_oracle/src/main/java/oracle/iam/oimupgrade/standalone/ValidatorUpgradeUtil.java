package oracle.iam.oimupgrade.standalone;

import java.util.Map;

/**
 * The gates of the upgrade features: a feature runs only when all of its parameters are given.
 */
public class ValidatorUpgradeUtil {

	/**
	 * The schema password may be empty.
	 */
	public static boolean performSchedulerUpgrade(Map params) {
		// The password is checked only for null, so an empty or blank one passes.
		return given(params, "sourceVersion", "targetVersion", "OIMSchemaOwner", "jdbcURL",
				"deltaFilesLocationDWtoPS1", "loggingDirectory") && params.get("OIMSchemaPassword") != null;
	}

	/**
	 * The port must be a number.
	 */
	public static boolean performSoaUpgrade(Map params) {
		return given(params, "sourceVersion", "targetVersion", "soaHostMachine", "SOAUsername", "SOAPassword",
				"soaPortNumber", "OIMHomeDirectory", "loggingDirectory")
				&& ((String) params.get("soaPortNumber")).matches("\\d+");
	}

	private static boolean given(Map params, String... keys) {
		for (String key : keys) {
			Object value = params.get(key);
			// A blank value counts as missing.
			if (value == null || value.toString().trim().isEmpty())
				return false;
		}
		return true;
	}
}
