// Stand-in for the vendor's SQL collection value. Over plain JDBC it travels as a CLOB holding its
// elements as a JSON array (objects as arrays of their attributes), which the procedures read with
// MariaDB's JSON functions.
package oracle.sql;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;

import javax.sql.rowset.serial.SerialClob;

public class ARRAY extends SerialClob implements java.sql.Array {

	private static final long serialVersionUID = 1L;

	private final ArrayDescriptor descriptor;
	private final Object elements;

	public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements) throws SQLException {
		super(toJson(elements).toCharArray());
		this.descriptor = descriptor;
		this.elements = elements;
	}

	static String toJson(Object value) {
		if (value == null) {
			return "null";
		}
		if (value instanceof Number || value instanceof Boolean) {
			return value.toString();
		}
		if (value instanceof ARRAY) {
			return toJson(((ARRAY) value).elements);
		}
		if (value.getClass().isArray()) {
			StringBuilder json = new StringBuilder("[");
			for (int i = 0; i < Array.getLength(value); i++) {
				json.append(i == 0 ? "" : ",").append(toJson(Array.get(value, i)));
			}
			return json.append(']').toString();
		}
		if (value instanceof STRUCT) {
			return value.toString();
		}
		StringBuilder json = new StringBuilder("\"");
		for (char c : value.toString().toCharArray()) {
			if (c == '"' || c == '\\') {
				json.append('\\').append(c);
			} else if (c < ' ') {
				json.append(String.format("\\u%04x", (int) c));
			} else {
				json.append(c);
			}
		}
		return json.append('"').toString();
	}

	public String getBaseTypeName() {
		return descriptor.getName();
	}

	/**
	 * This is always JAVA_OBJECT here, whereas the JDBC driver's ARRAY reports the SQL type code
	 * of its elements.
	 */
	public int getBaseType() {
		return java.sql.Types.JAVA_OBJECT;
	}

	public Object getArray() {
		if (elements instanceof Object[]) {
			return elements;
		}
		Object[] boxed = new Object[Array.getLength(elements)];
		for (int i = 0; i < boxed.length; i++) {
			boxed[i] = Array.get(elements, i);
		}
		return boxed;
	}

	/**
	 * The type map is ignored here.
	 */
	public Object getArray(Map<String, Class<?>> map) {
		return getArray();
	}

	public Object getArray(long index, int count) {
		Object[] all = (Object[]) getArray();
		Object[] part = new Object[count];
		System.arraycopy(all, (int) index - 1, part, 0, count);
		return part;
	}

	public Object getArray(long index, int count, Map<String, Class<?>> map) {
		return getArray(index, count);
	}

	/**
	 * The driver's ARRAY gives its elements as a result set, but every getResultSet form throws
	 * here.
	 */
	public ResultSet getResultSet() throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public ResultSet getResultSet(long index, int count) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public String toString() {
		return toJson(elements);
	}
}
