// Stand-in for the vendor's SQL object value: its attributes, written as a JSON array when it is sent
// inside an ARRAY.
package oracle.sql;

import java.sql.Connection;
import java.sql.Struct;
import java.util.Map;

public class STRUCT implements Struct {

	private final StructDescriptor descriptor;
	private final Object[] attributes;

	public STRUCT(StructDescriptor descriptor, Connection conn, Object[] attributes) {
		this.descriptor = descriptor;
		this.attributes = attributes;
	}

	public String getSQLTypeName() {
		return descriptor.getName();
	}

	public Object[] getAttributes() {
		return attributes;
	}

	public Object[] getAttributes(Map<String, Class<?>> map) {
		return attributes;
	}

	public String toString() {
		return ARRAY.toJson(attributes);
	}
}
