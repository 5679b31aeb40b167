package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler bound to a stage, with sync and transaction settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerWithSyncTxStageType")
public class EventHandlerWithSyncTxStageType extends EventHandlerWithTxStageType {
}
