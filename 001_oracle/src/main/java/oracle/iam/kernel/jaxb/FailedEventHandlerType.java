package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A handler run when an event fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailedEventHandlerType")
public class FailedEventHandlerType extends EventHandlerType {
}
