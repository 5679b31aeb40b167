package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

/**
 * What target attributes and forms have in common: their name.
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlTransient
public abstract class AbstractTargetAttribute {

	@XmlAttribute(required = true) protected String name;

	public String getName() {
		return name;
	}
}
