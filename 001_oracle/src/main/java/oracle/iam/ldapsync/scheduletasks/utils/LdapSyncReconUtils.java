package oracle.iam.ldapsync.scheduletasks.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.ldap.LdapName;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPConstants;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Helpers of the LDAP reconciliation tasks.
 */
public final class LdapSyncReconUtils {

	/** Attribute of the User and Role entities that holds the LDAP GUID. */
	private static final String LDAP_GUID = "LDAP GUID";

	private LdapSyncReconUtils() {
	}

	/**
	 * @return the names, in lower case, of the entity's attributes that hold a value per language
	 */
	public static Set<String> normalizeAttrs(String entityName, EntityDefinition definition) {
		// Lower case to match the keys processResult lowers before looking them up here.
		Set<String> mls = new HashSet<String>();
		for (String a : definition.getMlsAttributes()) {
			mls.add(a.toLowerCase());
		}
		return mls;
	}

	/**
	 * Turns a change into reconciliation data: one value per attribute, dates in the given pattern,
	 * excluded attributes left out, and for a multi-language attribute the value of the default
	 * language as its value. A change whose entry is gone by now (deleted or renamed later in the
	 * log) raises no event; that later change does. A delete raises an event only for a record
	 * reconciled before, and marks a user Deleted.
	 */
	public static ProcessedChangelogResult processResult(DataProviderChangelog change, String lastChangeNumber,
			List<String> excludeAttrs, Set<String> mlsFields, String locale, String datePattern, String guidAttr,
			String rdnAttr, String entityType) throws Exception {
		// A change with no number of its own carries the previous one, so the position kept never
		// falls back to null.
		String number = change.getChangeNumber() == null ? lastChangeNumber : change.getChangeNumber();
		HashMap<String, Object> data = new HashMap<String, Object>();
		boolean submit;
		if (change.getChangeType() == DataProviderChangelog.ChangeType.DELETE) {
			// A delete carries no attributes; only the GUID and DN identify the record.
			data.put(guidAttr, change.getId());
			data.put(LDAPConstants.DN_ATTR, change.getDn());
			if ("User".equals(entityType)) {
				data.put(LDAPConstants.ACCOUNT_ENABLE_ATTR, LDAPConstants.USER_STATUS_DELETED);
			}
			// At most one match is fetched, as only existence matters. A delete without a GUID
			// never raises an event.
			submit = change.getId() != null && !Platform.getService(EntityManager.class).findEntities(entityType,
					new SearchCriteria(LDAP_GUID, change.getId(), SearchCriteria.Operator.EQUAL),
					Collections.singleton(LDAP_GUID), 1, 1, null, null).isEmpty();
		} else if (change.getAttributes() == null) {
			// No attributes means the entry is gone by now; a later change in the log accounts for
			// it.
			submit = false;
		} else {
			// SimpleDateFormat is not thread-safe, so each call makes its own.
			SimpleDateFormat dates = new SimpleDateFormat(datePattern);
			for (Map.Entry<String, Object> e : change.getAttributes().entrySet()) {
				// Keys are lowered, so excludeAttrs and rdnAttr must be given in lower case to
				// match.
				String key = e.getKey().toLowerCase();
				int lang = key.indexOf(LDAPConstants.LANGUAGE_DELIMITER);
				// With locale fr, a key <attr><delimiter>lang-fr is stored under <attr>; other
				// languages and other suffixes are dropped. A key starting with the delimiter
				// counts as plain.
				if (lang > 0) {
					if (!mlsFields.contains(key.substring(0, lang)) || !key.endsWith(LDAPConstants.LANGUAGE_DELIMITER + "lang-" + locale)) {
						continue;
					}
					key = key.substring(0, lang);
				}
				// Of several values only the first is kept.
				Object v = e.getValue() instanceof Object[] ? ((Object[]) e.getValue())[0] : e.getValue();
				// The language value wins whatever the map's order: cn="A" and
				// cn<delimiter>lang-fr="B" with locale fr give cn="B". A plain value never
				// replaces an earlier one.
				if (!excludeAttrs.contains(key) && (lang > 0 || !data.containsKey(key))) {
					// Dates become text in datePattern; other values are kept as they are.
					data.put(key, v instanceof Date ? dates.format((Date) v) : v);
				}
			}
			// Put after the loop, so it replaces any attribute of the same name.
			data.put(LDAPConstants.DN_ATTR, change.getDn());
			if (!data.containsKey(rdnAttr)) {
				LdapName dn = new LdapName(change.getDn());
				// LdapName counts from the right, so the last index is the leftmost RDN:
				// "cn=x1,ou=people,dc=corp" gives "x1". A malformed DN throws
				// InvalidNameException.
				data.put(rdnAttr, dn.getRdn(dn.size() - 1).getValue());
			}
			submit = true;
		}
		return new ProcessedChangelogResult(data, submit, number, change.getChangeType());
	}

	/**
	 * @return the role categories (table role_category)
	 */
	public static List<RoleCategory> getAllRoleCategories() throws SQLException {
		// Empty list when the table has no rows.
		List<RoleCategory> categories = new ArrayList<RoleCategory>();
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = c.prepareStatement("select role_category_name from role_category");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				categories.add(new RoleCategory(rs.getString(1)));
			}
		}
		return categories;
	}

	public static void createRoleCategory(String name) throws RoleCategoryAlreadyExistsException, SQLException {
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = c.prepareStatement("insert into role_category (role_category_name) values (?)")) {
			ps.setString(1, name);
			ps.executeUpdate();
		} catch (SQLIntegrityConstraintViolationException e) {
			throw new RoleCategoryAlreadyExistsException(name);
		}
	}

	/**
	 * @return the keys of the roles that are not synchronized with LDAP (those without an LDAP GUID)
	 */
	public static Set<String> getOOTBRoles() throws SQLException {
		Set<String> keys = new HashSet<String>();
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = c.prepareStatement("select ugp_key from ugp where ugp_ldap_guid is null");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				// Keys are read as text whatever the column type.
				keys.add(rs.getString(1));
			}
		}
		return keys;
	}
}
