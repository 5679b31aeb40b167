package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A reconciliation profile: the kind of record its events are about, the size of its batches and the
 * form that describes its data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Profile {

	@XmlAttribute(required = true) private String name;
	/**
	 * Read by constant name, e.g. resourceType="User".
	 */
	@XmlAttribute(required = true) private ResourceType resourceType;
	/**
	 * Stays 500 when the XML has no batchSize attribute.
	 */
	@XmlAttribute private long batchSize = 500;
	@XmlElement(required = true) private Form form;

	public String getName() {
		return name;
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	public long getBatchSize() {
		return batchSize;
	}

	public Form getForm() {
		return form;
	}
}
