/*
 * Serves a fixed list of rows, each a map from column name to value, through the tcResultSet
 * cursor interface. deleteDetectedAccounts in the reconciliation service reads it back by index
 * through getRow and the profile name. The cursor starts before the first row, so any value read
 * must follow a goToRow.
 */
package oracle.iam.reconciliation.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

/**
 * The records of a profile that deletion detection did not match: one row per record, a column per
 * key field (named as in the event data).
 */
class MissingAccounts implements tcResultSet {

	private final String profileName;
	private final List<String> columns;
	private final List<Map<String, Object>> rows;
	/**
	 * -1 means no row is selected; value() rejects reads until goToRow sets an index within 0 to
	 * size - 1.
	 */
	private int row = -1;

	MissingAccounts(String profileName, List<String> columns, List<Map<String, Object>> rows) {
		this.profileName = profileName;
		this.columns = columns;
		this.rows = rows;
	}

	String getProfileName() {
		return profileName;
	}

	/**
	 * Returns a copy, so the caller may change the map without touching the held row.
	 */
	HashMap<String, Object> getRow(int index) {
		return new HashMap<String, Object>(rows.get(index));
	}

	public int getRowCount() {
		return rows.size();
	}

	public void goToRow(int row) throws tcAPIException {
		if (row < 0 || row >= rows.size()) {
			throw new tcAPIException("No row " + row);
		}
		this.row = row;
	}

	public String[] getColumnNames() {
		return columns.toArray(new String[0]);
	}

	public String getStringValue(String column) throws tcAPIException, tcColumnNotFoundException {
		Object value = value(column);
		return null == value ? null : value.toString();
	}

	public long getLongValue(String column) throws tcAPIException, tcColumnNotFoundException {
		Object value = value(column);
		// A null value reads as 0; any other value is parsed from its string form, so a
		// non-numeric value throws NumberFormatException.
		return null == value ? 0 : Long.parseLong(value.toString());
	}

	/**
	 * The column is checked before the cursor, so an unknown column throws
	 * tcColumnNotFoundException even when no row is selected.
	 */
	private Object value(String column) throws tcAPIException, tcColumnNotFoundException {
		if (!columns.contains(column)) {
			throw new tcColumnNotFoundException(column);
		}
		if (row < 0) {
			throw new tcAPIException("No row selected");
		}
		return rows.get(row).get(column);
	}
}
