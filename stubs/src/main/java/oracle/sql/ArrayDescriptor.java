// Stand-in for the vendor's descriptor of a named SQL collection type: it keeps the type's name.
package oracle.sql;

import java.sql.Connection;

public class ArrayDescriptor {

	private final String name;

	private ArrayDescriptor(String name) {
		this.name = name;
	}

	/**
	 * Any name is accepted here; the vendor's method looks the type up in the database and throws
	 * SQLException when it is unknown.
	 */
	public static ArrayDescriptor createDescriptor(String name, Connection conn) {
		return new ArrayDescriptor(name);
	}

	public String getName() {
		return name;
	}
}
