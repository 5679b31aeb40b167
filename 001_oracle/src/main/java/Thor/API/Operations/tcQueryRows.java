/*
 * Runs a SQL query through JDBC, copies every row into memory and closes the connection before
 * returning. It then serves those rows as a tcResultSet, by column name. The cursor starts before
 * the first row, so values can be read only after goToRow selects one. The static pattern helper
 * turns * filters into LIKE patterns for the beans.
 */
package Thor.API.Operations;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

/**
 * Rows of a query, under the legacy API's column names.
 */
class tcQueryRows implements tcResultSet, Serializable {

	private static final long serialVersionUID = 1L;
	private final String[] columns;
	/**
	 * Package-visible so the beans can read a row without moving the cursor; each array holds one
	 * value per column name.
	 */
	final List<Object[]> rows = new ArrayList<Object[]>();
	/**
	 * -1 means no row is selected; only goToRow changes it.
	 */
	private int row = -1;

	/**
	 * Runs the query with the arguments bound in order; its result columns get the given names.
	 */
	static tcQueryRows query(DataSource ds, String sql, List<?> args, String... columns) throws tcAPIException {
		// Arguments bind to placeholders 1, 2, ... in list order; the statement and connection are
		// closed even when the query fails.
		try (Connection con = ds.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.size(); i++) {
				ps.setObject(i + 1, args.get(i));
			}
			tcQueryRows rows = new tcQueryRows(columns);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					// Reads as many result columns as names were given, by position; a query
					// selecting fewer columns fails with an SQLException, and extra columns are
					// not read.
					Object[] r = new Object[columns.length];
					for (int i = 0; i < r.length; i++) {
						r[i] = rs.getObject(i + 1);
					}
					rows.rows.add(r);
				}
			}
			return rows;
		} catch (SQLException e) {
			throw new tcAPIException(e.getMessage(), e);
		}
	}

	/**
	 * @return the legacy filter value as a LIKE pattern: * matches any text
	 */
	static String pattern(Object value) {
		// % and _ are escaped first, so only the % made from * acts as a wildcard; e.g. "ad_*"
		// becomes "ad\_%".
		return String.valueOf(value).replace("%", "\\%").replace("_", "\\_").replace('*', '%');
	}

	private tcQueryRows(String[] columns) {
		this.columns = columns;
	}

	public int getRowCount() {
		return rows.size();
	}

	public void goToRow(int row) throws tcAPIException {
		// Rejects any index outside 0 to getRowCount() - 1, so an empty result can never be
		// selected.
		if (row < 0 || row >= rows.size()) {
			throw new tcAPIException("No row " + row);
		}
		this.row = row;
	}

	public String[] getColumnNames() {
		// A copy, so callers cannot rename the columns.
		return columns.clone();
	}

	public String getStringValue(String column) throws tcAPIException, tcColumnNotFoundException {
		Object value = value(column);
		return value == null ? null : value.toString();
	}

	public long getLongValue(String column) throws tcAPIException, tcColumnNotFoundException {
		Object value = value(column);
		// A null value reads as 0; a value that is not a whole number throws NumberFormatException
		// from parseLong.
		return value == null ? 0 : Long.parseLong(value.toString());
	}

	private Object value(String column) throws tcAPIException, tcColumnNotFoundException {
		// The name is matched before the row check, so an unknown column throws
		// tcColumnNotFoundException even with no row selected; matching is case-sensitive and the
		// first equal name wins.
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].equals(column)) {
				if (row < 0) {
					throw new tcAPIException("No row selected");
				}
				return rows.get(row)[i];
			}
		}
		throw new tcColumnNotFoundException(column);
	}
}
