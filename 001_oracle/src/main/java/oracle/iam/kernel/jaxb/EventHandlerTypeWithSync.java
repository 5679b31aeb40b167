/*
 * Adds the optional sync attribute to an event handler; the Boolean stays null when the attribute
 * is absent, so callers can tell unset from false.
 */
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler that may run synchronously.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerTypeWithSync")
public class EventHandlerTypeWithSync extends EventHandlerType {

	@XmlAttribute
	protected Boolean sync;

	public Boolean getSync() {
		return sync;
	}
}
