/*
 * Finds, for an application instance name, the process form name of its resource object by joining
 * app_instance through pkg and tos to sdk. A missing instance raises
 * ApplicationInstanceNotFoundException, and SQL failures become
 * GenericAppInstanceServiceException.
 */
package oracle.iam.provisioning.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.platform.Platform;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.resources.LRB;

/**
 * Helpers about application instances.
 */
public final class ApplicationInstanceUtil {

	private ApplicationInstanceUtil() {
	}

	/**
	 * @return the request dataset of an application instance: the name of the process form of its
	 *         resource object (null when the object has none)
	 */
	public static String getApplicationInstanceDataSetName(String appInstanceName)
			throws ApplicationInstanceNotFoundException, GenericAppInstanceServiceException {
		// The left joins keep the instance row even with no package, tos or form, so that case
		// gives a null sdk_name rather than no row. Only an unknown instance name yields no row.
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("SELECT sdk.sdk_name FROM app_instance ai LEFT JOIN pkg ON pkg.obj_key = ai.object_key"
						+ " LEFT JOIN tos ON tos.pkg_key = pkg.pkg_key LEFT JOIN sdk ON sdk.sdk_key = tos.sdk_key WHERE ai.app_instance_name = ?")) {
			ps.setString(1, appInstanceName);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) {
				throw new ApplicationInstanceNotFoundException(LRB.DEFAULT.getString("IAM-4068002", appInstanceName));
			}
			// If the joins give several rows, only the first row's form name is returned, in
			// whatever order the database yields.
			return rs.getString(1);
		} catch (SQLException e) {
			throw new GenericAppInstanceServiceException("IAM-4068000", LRB.DEFAULT.getString("IAM-4068000", "getApplicationInstanceDataSetName",
					e.getMessage()), new Serializable[] { appInstanceName }, e);
		}
	}
}
