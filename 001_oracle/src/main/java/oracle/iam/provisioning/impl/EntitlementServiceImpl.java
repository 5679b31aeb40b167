/*
 * Lists the entitlements that match optional search criteria, ordered by entitlement key, from the
 * operational data source. Criteria attributes are mapped to ent_list columns, and CommonUtil
 * turns them into a WHERE clause with bind values. Each row becomes an Entitlement of key and
 * code.
 */
package oracle.iam.provisioning.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.Entitlement;

/**
 * Finds entitlements (ent_list) through CommonUtil's search clauses; criteria name the attributes
 * entitlementKey, entitlementCode, displayName and appInstanceKey.
 */
public class EntitlementServiceImpl implements EntitlementService {

	public List<Entitlement> findEntitlements(SearchCriteria criteria, HashMap<String, Object> configParams)
			throws GenericEntitlementServiceException {
		String sql = "SELECT ent_list_key, ent_code FROM ent_list";
		List<String> args = new ArrayList<String>();
		if (criteria != null) {
			// Four attribute names map to columns. A criterion on displayName or appInstanceKey
			// filters rows even though only key and code are selected.
			HashMap<String, String> columns = new HashMap<String, String>();
			columns.put("entitlementKey", "ent_list_key");
			columns.put("entitlementCode", "ent_code");
			columns.put("displayName", "ent_display_name");
			columns.put("appInstanceKey", "app_instance_key");
			sql += " WHERE " + CommonUtil.buildSearchWhereClause(criteria, columns, args);
		}
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement(sql + " ORDER BY ent_list_key")) {
			for (int i = 0; i < args.size(); i++) {
				// Every bind value is set as a string, in the order the clause builder added them.
				ps.setString(i + 1, args.get(i));
			}
			ResultSet rs = ps.executeQuery();
			List<Entitlement> found = new ArrayList<Entitlement>();
			while (rs.next()) {
				found.add(new Entitlement(rs.getLong(1), rs.getString(2)));
			}
			return found;
		} catch (Exception e) {
			throw new GenericEntitlementServiceException(e);
		}
	}
}
