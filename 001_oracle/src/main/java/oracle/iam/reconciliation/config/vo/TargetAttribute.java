package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * An attribute of a reconciliation profile. Its value comes in the event data under the descriptive
 * name and is kept in the staging column. A mapped attribute is applied to the column of the same
 * name in the profile's OIM table, through the attribute's lookup query where it has one; key fields
 * identify the record there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TargetAttribute extends AbstractTargetAttribute {

	/**
	 * String when the XML gives no type.
	 */
	@XmlAttribute private Type type = Type.String;
	@XmlAttribute private boolean keyField;
	@XmlAttribute private boolean mapped;
	@XmlAttribute private boolean mls;
	/**
	 * In the XML this attribute is spelled OIMDescName.
	 */
	@XmlAttribute(name = "OIMDescName") private String oimDescName;
	@XmlAttribute private boolean parentRef;
	@XmlAttribute private boolean primary;
	@XmlAttribute private String lookup;
	@XmlElement(required = true) private StagingField stagingField;

	TargetAttribute() {
	}

	/**
	 * Lookup, OIMDescName, parentRef and primary keep their defaults: null, null, false and false.
	 * Name is set on the inherited field.
	 */
	public TargetAttribute(String name, Type type, boolean keyField, boolean mapped, boolean mls, StagingField stagingField) {
		this.name = name;
		this.type = type;
		this.keyField = keyField;
		this.mapped = mapped;
		this.mls = mls;
		this.stagingField = stagingField;
	}

	public Type getType() {
		return type;
	}

	public boolean isKeyField() {
		return keyField;
	}

	public boolean isMapped() {
		return mapped;
	}

	public boolean isMls() {
		return mls;
	}

	/**
	 * @return the name the value has in the event data; the attribute's name when not set
	 */
	public String getOIMDescName() {
		// With no OIMDescName, an attribute named "Login" is found under "Login" in the event
		// data.
		return null != oimDescName ? oimDescName : name;
	}

	/**
	 * @return the query that turns the value (its one parameter) into the OIM column's value, such
	 *         as the key of the row named by the value; null when the value is applied as it is
	 */
	public String getLookup() {
		return lookup;
	}

	public StagingField getStagingField() {
		return stagingField;
	}

	public boolean isParentRef() {
		return parentRef;
	}

	public void setParentRef(boolean parentRef) {
		this.parentRef = parentRef;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}
}
