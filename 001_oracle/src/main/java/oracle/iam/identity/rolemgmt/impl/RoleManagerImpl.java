/*
 * Answers role searches with one SQL SELECT over ugp left-joined to role_category, turning each
 * row into a Role. search fixes the returned attributes with the role key first, builds the WHERE
 * clause from the criteria tree through where, then adds ordering and optional paging. Every
 * column name in the SQL text comes from COLUMNS via column, while each caller value goes into
 * args and is bound as a parameter in the same order as its placeholder.
 */
package oracle.iam.identity.rolemgmt.impl;

import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Role search over the roles of the identity schema (ugp, with their category from role_category).
 */
public class RoleManagerImpl implements RoleManager {

	/**
	 * Maps each attribute name to its SQL expression; the attributes a search may return, filter
	 * or sort by are exactly these keys.
	 */
	private static final Map<String, String> COLUMNS = new LinkedHashMap<String, String>();
	static {
		COLUMNS.put(ROLE_KEY, "ugp.ugp_key");
		COLUMNS.put(ROLE_NAME, "ugp.ugp_name");
		COLUMNS.put(ROLE_DISPLAY_NAME, "COALESCE(ugp.ugp_display_name, ugp.ugp_name)");
		COLUMNS.put(ROLE_DESCRIPTION, "ugp.ugp_description");
		COLUMNS.put(ROLE_CATEGORY_KEY, "rc.role_category_key");
		COLUMNS.put(ROLE_CATEGORY_NAME, "rc.role_category_name");
		COLUMNS.put(ROLE_LDAP_GUID, "ugp.ugp_ldap_guid");
		COLUMNS.put(ROLE_LDAP_DN, "ugp.ugp_ldap_dn");
	}

	public List<Role> search(SearchCriteria criteria, Set<String> retAttrs, Map<String, Object> configParams)
			throws RoleSearchException {
		List<String> attrs = new ArrayList<String>();
		// The key is always column 1, and a duplicate in retAttrs is skipped, so each attribute is
		// selected once.
		attrs.add(ROLE_KEY);
		if (retAttrs != null) {
			for (String a : retAttrs) {
				if (!attrs.contains(a)) {
					// Checked before any SQL is built, so an unknown name throws
					// RoleSearchException.
					column(a);
					attrs.add(a);
				}
			}
		}
		StringBuilder sql = new StringBuilder("SELECT ");
		for (int i = 0; i < attrs.size(); i++) {
			sql.append(i == 0 ? "" : ", ").append(COLUMNS.get(attrs.get(i)));
		}
		// The left join keeps roles whose category matches no row; their category columns read as
		// null.
		sql.append(" FROM ugp LEFT JOIN role_category rc ON rc.role_category_name = ugp.ugp_category_name");
		List<Object> args = new ArrayList<Object>();
		if (criteria != null) {
			sql.append(" WHERE ").append(where(criteria, args));
		}
		Map<String, Object> cfg = configParams == null ? new HashMap<String, Object>() : configParams;
		String sortedBy = (String) cfg.get("SEARCH_SORTEDBY");
		// Sorts by key when SEARCH_SORTEDBY is absent; an unknown sort attribute throws just like
		// an unknown return attribute.
		sql.append(" ORDER BY ").append(column(sortedBy == null ? ROLE_KEY : sortedBy));
		// Only the DESCENDING enum value gives DESC; a missing or other SORTORDER sorts ascending.
		sql.append(cfg.get("SORTORDER") == Searchable.SortOrder.DESCENDING ? " DESC" : " ASC");
		if (cfg.get("ENDROW") != null) {
			// Paging applies only when ENDROW is set, and its two values follow the WHERE values
			// in args. Example: STARTROW 11 and ENDROW 20 give LIMIT 10 OFFSET 10; a STARTROW of
			// 0, or none, counts as 1; an ENDROW below STARTROW gives LIMIT 0.
			int start = Math.max(1, cfg.get("STARTROW") == null ? 1 : ((Number) cfg.get("STARTROW")).intValue());
			int end = ((Number) cfg.get("ENDROW")).intValue();
			sql.append(" LIMIT ? OFFSET ?");
			args.add(Math.max(0, end - start + 1));
			args.add(start - 1);
		}
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement(sql.toString())) {
			for (int i = 0; i < args.size(); i++) {
				ps.setObject(i + 1, args.get(i));
			}
			List<Role> roles = new ArrayList<Role>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					HashMap<String, Object> values = new HashMap<String, Object>();
					for (int i = 0; i < attrs.size(); i++) {
						Object v = rs.getObject(i + 1);
						// Numeric values are stored as strings, so a key of 42 comes back as "42".
						values.put(attrs.get(i), v instanceof Number ? v.toString() : v);
					}
					roles.add(new Role(values));
				}
			}
			return roles;
		} catch (SQLException e) {
			throw new RoleSearchException(e.getMessage(), e);
		}
	}

	private static String column(String attr) throws RoleSearchException {
		String c = COLUMNS.get(attr);
		if (c == null) {
			throw new RoleSearchException("Unknown role attribute " + attr, null);
		}
		return c;
	}

	/**
	 * The SQL condition of the criteria; values go to args.
	 */
	static String where(SearchCriteria c, List<Object> args) throws RoleSearchException {
		// AND and OR recurse into both sides, left before right, so args stays in placeholder
		// order.
		switch (c.getOperator()) {
		case AND:
		case OR:
			return "(" + where((SearchCriteria) c.getFirstArgument(), args) + " " + c.getOperator() + " "
					+ where((SearchCriteria) c.getSecondArgument(), args) + ")";
		default:
		}
		String col = column((String) c.getFirstArgument());
		Object v = c.getSecondArgument();
		switch (c.getOperator()) {
		case IN:
			StringBuilder in = new StringBuilder(col + " IN (");
			int n = 0;
			for (Object o : (Iterable<?>) v) {
				in.append(n++ == 0 ? "?" : ", ?");
				args.add(o);
			}
			// An empty collection yields a condition that matches no row, since IN () is not valid
			// SQL.
			return n == 0 ? "1 = 0" : in.append(")").toString();
		case CONTAINS:
			args.add("%" + v + "%");
			return col + " LIKE ?";
		case BEGINS_WITH:
			// Escapes the LIKE wildcards and the escape character itself, then appends %; for
			// example, 50%_off becomes 50!%!_off%.
			args.add(String.valueOf(v).replace("!", "!!").replace("%", "!%").replace("_", "!_") + "%");
			return col + " LIKE ? ESCAPE '!'";
		case ENDS_WITH:
			args.add("%" + v);
			return col + " LIKE ?";
		case EQUAL:
			args.add(v);
			return col + " = ?";
		case NOT_EQUAL:
			args.add(v);
			return col + " <> ?";
		case GREATER_THAN:
			args.add(v);
			return col + " > ?";
		case GREATER_EQUAL:
			args.add(v);
			return col + " >= ?";
		case LESS_THAN:
			args.add(v);
			return col + " < ?";
		default:
			args.add(v);
			return col + " <= ?";
		}
	}
}
