package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler that runs synchronously unless told otherwise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerTypeWithSyncTrue")
public class EventHandlerTypeWithSyncTrue extends EventHandlerTypeWithSync {
}
