/*
 * Binds one event-handler element from the kernel's handler XML. JAXB sets the fields directly
 * from attributes, and the class exposes only getters, so values come only from unmarshalling.
 */
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler: its name, implementing class, and the entity type and operation it serves.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerType")
public class EventHandlerType {

	@XmlAttribute(required = true)
	protected String name;
	/**
	 * Mapped to clazz because class is a Java keyword; like name, it is required.
	 */
	@XmlAttribute(name = "class", required = true)
	protected String clazz;
	@XmlAttribute(name = "entity-type")
	protected String entityType;
	@XmlAttribute
	protected String operation;
	@XmlAttribute
	protected String order;

	public String getName() {
		return name;
	}

	public String getClazz() {
		return clazz;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getOperation() {
		return operation;
	}

	public String getOrder() {
		return order;
	}
}
