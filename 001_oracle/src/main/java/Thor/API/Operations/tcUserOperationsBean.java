/*
 * Provisions resource objects to users and searches resource objects, over a DataSource that must
 * be set first. provisionObject finds the object's application instance and hands account creation
 * to ProvisioningServiceImpl.createAccount on the same connection. findObjects goes through
 * tcQueryRows and preselects the first row. SQLExceptions become tcAPIException.
 */
package Thor.API.Operations;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import oracle.iam.provisioning.impl.ProvisioningServiceImpl;

/**
 * Server bean of the legacy user and object APIs, over the identity schema: provisioning a
 * resource object makes the account as the provisioning service does (on the object's application
 * instance, if it has one).
 */
public class tcUserOperationsBean implements tcUserOperationsIntf, tcObjectOperationsIntf {

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public long provisionObject(long userKey, long objectKey) throws tcAPIException {
		try (Connection con = dataSource.getConnection();
				PreparedStatement ps = con.prepareStatement("SELECT MIN(app_instance_key) FROM app_instance WHERE object_key = ?")) {
			ps.setLong(1, objectKey);
			ResultSet rs = ps.executeQuery();
			rs.next();
			// getObject is checked first because getLong reads NULL as 0; null here means the
			// object has no application instance.
			Long appInstance = rs.getObject(1) == null ? null : rs.getLong(1);
			// Element 1 of the array createAccount returns is handed back as the result.
			return ProvisioningServiceImpl.createAccount(con, userKey, objectKey, appInstance)[1];
		} catch (SQLException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	public tcResultSet findObjects(Map<String, String> filter) throws tcAPIException {
		StringBuilder sql = new StringBuilder("SELECT obj_key, obj_name FROM obj WHERE 1 = 1");
		List<Object> args = new ArrayList<Object>();
		// A null map or no Objects.Name entry lists every object, in obj_key order.
		if (filter != null && filter.get("Objects.Name") != null) {
			sql.append(" AND obj_name LIKE ?");
			args.add(tcQueryRows.pattern(filter.get("Objects.Name")));
		}
		tcQueryRows rows = tcQueryRows.query(dataSource, sql.append(" ORDER BY obj_key").toString(), args, "Objects.Key", "Objects.Name");
		// Only a non-empty result gets its first row selected, since goToRow(0) throws on an empty
		// one.
		if (rows.getRowCount() > 0) {
			rows.goToRow(0);
		}
		return rows;
	}
}
