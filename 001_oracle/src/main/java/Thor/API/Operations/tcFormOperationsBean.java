/*
 * Answers the form definition and form instance calls with SQL over a single DataSource, which
 * must be set before any call. Read calls go through the private query helper, which binds one key
 * and names the result columns. setProcessFormData instead opens its own connection and lets the
 * provisioning implementation write the form row on it. Each SQLException becomes a
 * tcAPIException.
 */
package Thor.API.Operations;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Server bean of the legacy form APIs, over the form tables of the identity schema (sdk, sdc, sdh),
 * which keep one set of fields per form.
 */
public class tcFormOperationsBean implements tcFormDefinitionOperationsIntf, tcFormInstanceOperationsIntf {

	private static final String FIELDS = "Structure Utility.Additional Columns.";

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public tcResultSet getFormFields(long formKey, int version) throws tcAPIException {
		// The CASE turns sdc_encrypted '1' into "true" and any other value, NULL included, into
		// "false"; rows come in sdc_key order and no row is selected.
		return query("SELECT sdc_key, sdc_name, sdc_label, sdc_field_type, sdc_variant_type, sdc_sql_length, sdc_default,"
				+ " CASE sdc_encrypted WHEN '1' THEN 'true' ELSE 'false' END FROM sdc WHERE sdk_key = ? ORDER BY sdc_key",
				formKey, FIELDS + "Key", FIELDS + "Name", FIELDS + "Field Label", FIELDS + "Field Type", FIELDS + "Variant Type",
				FIELDS + "Length", FIELDS + "Default Value", FIELDS + "Encrypted");
	}

	public int getActiveVersion(long formKey) throws tcAPIException {
		// Only the first row is read, taken straight from the list, so no row needs selecting;
		// String.valueOf then parseInt works whatever numeric type the driver returns, e.g. a
		// stored 3 reads as "3", then 3.
		tcQueryRows rows = query("SELECT sdk_active_version FROM sdk WHERE sdk_key = ?", formKey, "Version");
		if (rows.getRowCount() == 0) {
			throw new tcAPIException("No form with key " + formKey);
		}
		return Integer.parseInt(String.valueOf(rows.rows.get(0)[0]));
	}

	public tcResultSet getChildFormDefinition(long formKey, int version) throws tcAPIException {
		// Lists the forms linked as children of the parent key through sdh, each with its own
		// active version, in child key order.
		return query("SELECT sdk.sdk_key, sdk.sdk_active_version, sdk.sdk_name, sdk.sdk_form_description FROM sdh"
				+ " JOIN sdk ON sdk.sdk_key = sdh.sdh_child_key WHERE sdh.sdh_parent_key = ? ORDER BY sdk.sdk_key", formKey,
				"Structure Utility.Child Tables.Child Key", "Structure Utility.Child Tables.Child Version",
				"Structure Utility.Table Name", "Structure Utility.Description");
	}

	public void setProcessFormData(long processInstanceKey, java.util.Map<String, Object> fields) throws tcAPIException {
		// The connection is closed once writeForm returns or fails.
		try (Connection con = dataSource.getConnection()) {
			oracle.iam.provisioning.impl.ProvisioningServiceImpl.writeForm(con, processInstanceKey, fields);
		} catch (SQLException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	/**
	 * Binds the key as the only parameter, so SQL passed here needs exactly one placeholder and at
	 * least as many result columns as names given.
	 */
	private tcQueryRows query(String sql, long key, String... columns) throws tcAPIException {
		return tcQueryRows.query(dataSource, sql, java.util.Collections.singletonList(key), columns);
	}
}
