/*
 * JAXB-bound description of a staging-table column (name, type, length, default and index flag).
 * It is read from profile XML through field access or built in code through the public
 * constructors.
 */
package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The column of the staging table that holds a target attribute's value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StagingField {

	@XmlAttribute(required = true) private String name;
	/**
	 * String applies only when the XML omits the type; the five-argument constructor replaces it
	 * even with null.
	 */
	@XmlAttribute private Type type = Type.String;
	@XmlAttribute private Integer length;
	@XmlAttribute private String defaultValue;
	/**
	 * A Boolean, so an attribute missing from the XML stays null; isIndexed treats null as false.
	 */
	@XmlAttribute private Boolean indexed;

	StagingField() {
	}

	public StagingField(String name, Type type, Integer length) {
		// No default value, and the column is not indexed.
		this(name, type, length, null, Boolean.FALSE);
	}

	public StagingField(String name, Type type, Integer length, String defaultValue, Boolean indexed) {
		this.name = name;
		this.type = type;
		this.length = length;
		this.defaultValue = defaultValue;
		this.indexed = indexed;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public Integer getLength() {
		return length;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public boolean isIndexed() {
		return Boolean.TRUE.equals(indexed);
	}
}
