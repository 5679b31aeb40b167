/*
 * Reads IT resource instances and their parameter values through tcQueryRows over a DataSource
 * that must be set first. The search adds its WHERE clause only when a name filter is given. The
 * parameter listing joins the parameters of an instance's type with that instance's own values.
 * Neither call selects a row.
 */
package Thor.API.Operations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Server bean of the IT resource API, over the identity schema: instances (svr) of a type (svd)
 * whose parameters (spd) have a default and a value per instance (svp).
 */
public class tcITResourceOperationsBean implements tcITResourceInstanceOperationsIntf {

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public tcResultSet findITResourceInstances(Map filter) throws tcAPIException {
		String sql = "SELECT svr_key, svr_name FROM svr";
		List<Object> args = new ArrayList<Object>();
		// A null map or a missing name entry lists every instance; e.g. "AD*" matches the names
		// starting with AD.
		Object name = filter == null ? null : filter.get("IT Resources.Name");
		if (name != null) {
			sql += " WHERE svr_name LIKE ?";
			args.add(tcQueryRows.pattern(name));
		}
		return tcQueryRows.query(dataSource, sql + " ORDER BY svr_key", args, "IT Resources.Key", "IT Resources.Name");
	}

	public tcResultSet getITResourceInstanceParameters(long itResourceKey) throws tcAPIException {
		// The left join keeps parameters that have no svp row for this instance, giving a null
		// value beside the default; an unknown key gives no rows.
		return tcQueryRows.query(dataSource, "SELECT spd.spd_field_name, spd.spd_field_default, svp.svp_field_value"
				+ " FROM svr JOIN spd ON spd.svd_key = svr.svd_key"
				+ " LEFT JOIN svp ON svp.spd_key = spd.spd_key AND svp.svr_key = svr.svr_key"
				+ " WHERE svr.svr_key = ? ORDER BY spd.spd_key", Arrays.asList(itResourceKey),
				"IT Resources Type Parameter.Name", "IT Resources Type Parameter.Default",
				"IT Resources Type Parameter Value.Value");
	}
}
