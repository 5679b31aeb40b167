// Stand-in for the vendor's descriptor of a named SQL object type: it keeps the type's name.
package oracle.sql;

import java.sql.Connection;

public class StructDescriptor {

	private final String name;

	private StructDescriptor(String name) {
		this.name = name;
	}

	/**
	 * Any name is accepted here; the vendor's method looks the object type up in the database and
	 * throws SQLException when it is unknown.
	 */
	public static StructDescriptor createDescriptor(String name, Connection conn) {
		return new StructDescriptor(name);
	}

	public String getName() {
		return name;
	}
}
