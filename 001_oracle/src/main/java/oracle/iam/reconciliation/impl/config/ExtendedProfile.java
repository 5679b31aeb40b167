package oracle.iam.reconciliation.impl.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.iam.reconciliation.config.vo.Profile;

/**
 * A profile as the server keeps it: with the key of the resource object it belongs to, if any.
 */
@XmlRootElement(name = "profile") @XmlAccessorType(XmlAccessType.FIELD)
public class ExtendedProfile extends Profile {

	/**
	 * Read as an XML attribute through field access. No setter exists here, so only unmarshalling
	 * fills it. Null when absent.
	 */
	@XmlAttribute private Long objKey;

	/**
	 * @return the OBJ key of the profile's resource object, null for user and role profiles
	 */
	public Long getObjKey() {
		return objKey;
	}
}
