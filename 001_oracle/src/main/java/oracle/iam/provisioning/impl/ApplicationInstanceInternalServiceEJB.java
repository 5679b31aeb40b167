/*
 * Looks up IT resource instances, resource objects, and the parent and child process forms of a
 * resource object. Each call loads the caller's context from its wrapped context string and pops
 * it in a finally block. The two finders append a WHERE clause that CommonUtil builds through
 * search, and turn each key-and-name row into a value object. Form lookups go through CommonUtil's
 * readers, and missing forms raise not-found exceptions. SQL and configuration failures become
 * GenericAppInstanceServiceException through failed. setDataSource must run before any method that
 * opens a connection.
 */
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
import oracle.iam.provisioning.api.ApplicationInstanceInternalServiceExtended;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.GenericProvisioningConfigException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.provisioning.vo.ITResourceInstance;
import oracle.iam.provisioning.vo.ResourceObject;

/**
 * Server bean behind ApplicationInstanceInternalServiceDelegate: runs each call in the caller's
 * context and finds IT resource instances, resource objects and process forms in the identity schema
 * (the operations data source it is given), through CommonUtil's search clauses and form readers.
 * Search criteria name the attributes "key" and "name".
 */
public class ApplicationInstanceInternalServiceEJB implements ApplicationInstanceInternalServiceExtended {

	/**
	 * Each method that uses a connection takes one per call and closes it through
	 * try-with-resources.
	 */
	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public List findITResourceInstancesx(SearchCriteria criteria, HashMap configParams, String wrappedContext)
			throws GenericAppInstanceServiceException {
		// The context is loaded before the connection is opened, so the query runs as the caller.
		// The finally pop runs on success and on every exception.
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			List<ITResourceInstance> found = new ArrayList<ITResourceInstance>();
			// With prefix svr_, the attributes key and name become svr_key and svr_name. Null
			// criteria return every row.
			ResultSet rs = search(con, "SELECT svr_key, svr_name FROM svr", "svr_", criteria);
			while (rs.next()) {
				found.add(new ITResourceInstance(rs.getLong(1), rs.getString(2)));
			}
			return found;
		} catch (SQLException e) {
			// Failures from getConnection, the query or the row reads are wrapped under
			// IAM-4067027, named by the operation without its trailing x.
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
		try {
			// No connection is opened here. CommonUtil reads the form, and only a null result
			// counts as not found.
			FormInfo form = CommonUtil.getParentFormInfo(objectName);
			if (form == null) {
				throw new ObjectNotFoundException("IAM-40700021", LRB.DEFAULT.getString("IAM-40700021", objectName),
						new Serializable[] { objectName });
			}
			return form;
		} catch (GenericProvisioningConfigException e) {
			// ObjectNotFoundException is not caught here, so it reaches the caller unwrapped.
			throw failed("findParentFormDetailsForObject", e);
		} finally {
			ContextManager.popContext();
		}
	}

	public ArrayList findChildFormsx(String formName, String wrappedContext)
			throws FormNotFoundException, GenericAppInstanceServiceException {
		ContextManager.loadWrappedContext(wrappedContext);
		try (Connection con = dataSource.getConnection()) {
			PreparedStatement ps = con.prepareStatement("SELECT sdk_key FROM sdk WHERE sdk_name = ?");
			ps.setString(1, formName);
			ResultSet rs = ps.executeQuery();
			// Only the first matching row is read. No row raises FormNotFoundException, which the
			// catch below does not wrap.
			if (!rs.next()) {
				throw new FormNotFoundException("IAM-40700023", LRB.DEFAULT.getString("IAM-40700023", formName),
						new Serializable[] { formName });
			}
			return CommonUtil.getChildFormInfo(rs.getLong(1));
		} catch (SQLException | GenericProvisioningConfigException e) {
			throw failed("findChildForms", e);
		} finally {
			ContextManager.popContext();
		}
	}

	/**
	 * Runs the query with the WHERE clause of the criteria (none for null criteria); the attributes
	 * key and name are the columns of that name after the table's prefix.
	 */
	private static ResultSet search(Connection con, String sql, String prefix, SearchCriteria criteria) throws SQLException {
		// buildSearchWhereClause fills this list while it builds the clause. The values are then
		// bound in list order to parameters 1, 2 and so on, so the clause's ? marks must appear in
		// that same order. For example, two values go to setString(1, args.get(0)) and
		// setString(2, args.get(1)).
		List<String> args = new ArrayList<String>();
		if (criteria != null) {
			HashMap<String, String> columns = new HashMap<String, String>();
			// Only the attribute names key and name are given columns here.
			columns.put("key", prefix + "key");
			columns.put("name", prefix + "name");
			sql += " WHERE " + CommonUtil.buildSearchWhereClause(criteria, columns, args);
		}
		// The result set is returned open, and the caller reads it while its connection is still
		// open inside the caller's try block.
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < args.size(); i++) {
			ps.setString(i + 1, args.get(i));
		}
		return ps.executeQuery();
	}

	private static GenericAppInstanceServiceException failed(String method, Exception e) {
		// These fill {0} and {1} of IAM-4067027, giving for example "findChildForms failed: <cause
		// message>".
		Serializable[] params = { method, e.getMessage() };
		return new GenericAppInstanceServiceException("IAM-4067027", LRB.DEFAULT.getString("IAM-4067027", params), params, e);
	}
}
