/*
 * One name/value pair of a changed element, bound from the XML attributes of the same names; it
 * has getters but no setters.
 */
package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Param {

	@XmlAttribute
	protected String name;

	@XmlAttribute
	protected String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
