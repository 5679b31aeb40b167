package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler bound to a stage, with its own transaction setting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerWithTxStageType")
public class EventHandlerWithTxStageType extends EventHandlerWithTxType {

	/**
	 * Stage name as text; null when the attribute is absent.
	 */
	@XmlAttribute
	protected String stage;

	public String getStage() {
		return stage;
	}
}
