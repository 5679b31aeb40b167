package oracle.iam.provisioning.impl;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.iam.provisioning.api.ApplicationInstanceInternalServiceExtended;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormField;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.provisioning.vo.ITResourceInstance;
import oracle.iam.provisioning.vo.ResourceObject;

/**
 * Server bean behind ApplicationInstanceInternalServiceDelegate: runs each call in the caller's
 * context and finds IT resource instances, resource objects and process forms in the identity
 * schema (the operations data source it is given). Search criteria name the attributes "key" and
 * "name".
 */
public class ApplicationInstanceInternalServiceEJB implements ApplicationInstanceInternalServiceExtended {

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	private static final String FORM_COLUMNS = "SELECT sdk.sdk_key, sdk.sdk_name, sdk.sdk_form_description, sdk.sdk_active_version, sdk.sdk_latest_version FROM sdk ";

	public List findITResourceInstancesx(SearchCriteria criteria, HashMap configParams, String wrappedContext)
			throws GenericAppInstanceServiceException {
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			List<ITResourceInstance> found = new ArrayList<ITResourceInstance>();
			ResultSet rs = search(con, "SELECT svr_key, svr_name FROM svr", "svr_", criteria);
			while (rs.next()) {
				found.add(new ITResourceInstance(rs.getLong(1), rs.getString(2)));
			}
			return found;
		} catch (SQLException e) {
			throw failed("findITResourceInstances", e);
		} finally {
			ContextManager.popContext();
		}
	}

	public List findResourceObjectsx(SearchCriteria criteria, HashMap configParams, String wrappedContext)
			throws GenericAppInstanceServiceException {
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			List<ResourceObject> found = new ArrayList<ResourceObject>();
			ResultSet rs = search(con, "SELECT obj_key, obj_name FROM obj", "obj_", criteria);
			while (rs.next()) {
				found.add(new ResourceObject(rs.getLong(1), rs.getString(2)));
			}
			return found;
		} catch (SQLException e) {
			throw failed("findResourceObjects", e);
		} finally {
			ContextManager.popContext();
		}
	}

	public FormInfo findParentFormDetailsForObjectx(String objectName, String wrappedContext)
			throws ObjectNotFoundException, GenericAppInstanceServiceException {
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			List<FormInfo> forms = forms(con, FORM_COLUMNS
					+ "JOIN tos ON tos.sdk_key = sdk.sdk_key JOIN pkg ON pkg.pkg_key = tos.pkg_key JOIN obj ON obj.obj_key = pkg.obj_key WHERE obj.obj_name = ?",
					objectName, false);
			if (forms.isEmpty()) {
				throw new ObjectNotFoundException("IAM-40700021", "No process form found for resource object " + objectName,
						new Serializable[] { objectName });
			}
			return forms.get(0);
		} catch (SQLException e) {
			throw failed("findParentFormDetailsForObject", e);
		} finally {
			ContextManager.popContext();
		}
	}

	public ArrayList findChildFormsx(String formName, String wrappedContext)
			throws FormNotFoundException, GenericAppInstanceServiceException {
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			if (forms(con, FORM_COLUMNS + "WHERE sdk.sdk_name = ?", formName, false).isEmpty()) {
				throw new FormNotFoundException("IAM-4067030", "Form " + formName + " not found", new Serializable[] { formName });
			}
			return forms(con, FORM_COLUMNS
					+ "JOIN sdh ON sdh.sdh_child_key = sdk.sdk_key JOIN sdk parent ON parent.sdk_key = sdh.sdh_parent_key WHERE parent.sdk_name = ?",
					formName, true);
		} catch (SQLException e) {
			throw failed("findChildForms", e);
		} finally {
			ContextManager.popContext();
		}
	}

	/**
	 * Reads the forms the query finds, each with its fields and their properties.
	 */
	private static ArrayList<FormInfo> forms(Connection con, String sql, String name, boolean child) throws SQLException {
		ArrayList<FormInfo> forms = new ArrayList<FormInfo>();
		PreparedStatement ps = con.prepareStatement(sql);
		ps.setString(1, name);
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			FormInfo form = new FormInfo(rs.getString("sdk_name"), rs.getString("sdk_form_description"),
					rs.getString("sdk_latest_version"), rs.getString("sdk_active_version"));
			form.setFormKey(rs.getLong("sdk_key"));
			form.setChild(child);
			forms.add(form);
		}
		for (FormInfo form : forms) {
			ps = con.prepareStatement("SELECT sdc_key, sdc_name, sdc_label, sdc_field_type, sdc_default, sdc_encrypted,"
					+ " sdc_variant_type, sdc_sql_length FROM sdc WHERE sdk_key = ? ORDER BY sdc_key");
			ps.setLong(1, form.getFormKey());
			rs = ps.executeQuery();
			while (rs.next()) {
				FormField field = new FormField(rs.getString("sdc_name"), rs.getLong("sdc_key"), rs.getString("sdc_label"),
						rs.getString("sdc_field_type"), rs.getString("sdc_default"), "1".equals(rs.getString("sdc_encrypted")));
				field.setVariantType(rs.getString("sdc_variant_type"));
				field.setLength(rs.getLong("sdc_sql_length"));
				HashMap<String, Object> properties = new HashMap<String, Object>();
				PreparedStatement props = con.prepareStatement("SELECT sdp_property_name, sdp_property_value FROM sdp WHERE sdc_key = ?");
				props.setLong(1, field.getKey());
				ResultSet prs = props.executeQuery();
				while (prs.next()) {
					properties.put(prs.getString(1), prs.getString(2));
				}
				field.setProperties(properties);
				form.addFormField(field);
			}
		}
		return forms;
	}

	/**
	 * Runs the query with the WHERE clause of the criteria (none for null criteria).
	 */
	private static ResultSet search(Connection con, String sql, String prefix, SearchCriteria criteria)
			throws SQLException, GenericAppInstanceServiceException {
		List<Object> args = new ArrayList<Object>();
		if (criteria != null) {
			sql += " WHERE " + where(criteria, prefix, args);
		}
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < args.size(); i++) {
			ps.setObject(i + 1, args.get(i));
		}
		return ps.executeQuery();
	}

	private static String where(SearchCriteria c, String prefix, List<Object> args) throws GenericAppInstanceServiceException {
		Operator op = c.getOperator();
		if (op == Operator.AND || op == Operator.OR) {
			return "(" + where((SearchCriteria) c.getFirstArgument(), prefix, args) + " " + op + " "
					+ where((SearchCriteria) c.getSecondArgument(), prefix, args) + ")";
		}
		Object attr = c.getFirstArgument();
		if (!"key".equals(attr) && !"name".equals(attr)) {
			throw new GenericAppInstanceServiceException("IAM-40700014", "Unknown search attribute " + attr,
					new Serializable[] { String.valueOf(attr) });
		}
		String column = prefix + attr;
		Object value = c.getSecondArgument();
		switch (op) {
		case EQUAL:
			args.add(value);
			return column + " = ?";
		case NOT_EQUAL:
			args.add(value);
			return column + " <> ?";
		case BEGINS_WITH:
			args.add(value + "%");
			return column + " LIKE ?";
		case ENDS_WITH:
			args.add("%" + value);
			return column + " LIKE ?";
		case CONTAINS:
			args.add("%" + value + "%");
			return column + " LIKE ?";
		default:
			throw new GenericAppInstanceServiceException("IAM-40700012", "Operator " + op + " not supported",
					new Serializable[] { op });
		}
	}

	private static GenericAppInstanceServiceException failed(String method, Exception e) {
		return new GenericAppInstanceServiceException("IAM-4067027", method + ": " + e.getMessage(),
				new Serializable[] { method, e.getMessage() }, e);
	}
}
