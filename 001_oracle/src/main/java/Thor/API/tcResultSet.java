package Thor.API;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;

/**
 * Rows returned by the legacy API. A row is selected with {@link #goToRow(int)}; the value getters
 * read the selected row by column name.
 */
public interface tcResultSet {

	int getRowCount() throws tcAPIException;

	/**
	 * Rows are numbered from 0, and the getters below read the selected row.
	 */
	void goToRow(int row) throws tcAPIException;

	String[] getColumnNames() throws tcAPIException;

	String getStringValue(String column) throws tcAPIException, tcColumnNotFoundException;

	long getLongValue(String column) throws tcAPIException, tcColumnNotFoundException;
}
