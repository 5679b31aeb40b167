/*
 * Describes one field of a process form: six properties are fixed in the constructor, and the
 * variant type, length and extra properties are set later through setters. toString combines all
 * of them into one line.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A field of a process form.
 */
public class FormField implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final long key;
	private final String label;
	private final String type;
	private final String defaultValue;
	private final boolean encrypted;
	private String variantType;
	/**
	 * Stays 0 until setLength is called, and toString then prints "(0)".
	 */
	private long length;
	/**
	 * Null until setProperties is called; getProperties returns the same map object that was
	 * passed in, so changes made through either reference are seen by both.
	 */
	private HashMap<String, Object> properties;

	public FormField(String name, long key, String label, String type, String defaultValue, boolean encrypted) {
		this.name = name;
		this.key = key;
		this.label = label;
		this.type = type;
		this.defaultValue = defaultValue;
		this.encrypted = encrypted;
	}

	public String getName() {
		return name;
	}

	public long getKey() {
		return key;
	}

	public void setVariantType(String variantType) {
		this.variantType = variantType;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public HashMap<String, Object> getProperties() {
		return properties;
	}

	public void setProperties(HashMap<String, Object> properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		// Example: name "ID", key 5, label "Id", type "TextField", no variant type, length 0, no
		// default, not encrypted and no properties gives "ID(5 'Id' TextField null(0))".
		return name + "(" + key + " '" + label + "' " + type + " " + variantType + "(" + length + ")"
				+ (defaultValue != null ? " default " + defaultValue : "") + (encrypted ? " encrypted" : "")
				+ (properties != null && !properties.isEmpty() ? " " + properties : "") + ")";
	}
}
