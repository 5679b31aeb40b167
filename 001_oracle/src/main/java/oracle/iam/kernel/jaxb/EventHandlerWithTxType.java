package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An event handler that may run in its own transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHandlerWithTxType")
public class EventHandlerWithTxType extends EventHandlerTypeWithSync {

	/**
	 * Boolean so an absent tx attribute stays null rather than false.
	 */
	@XmlAttribute
	protected Boolean tx;

	public Boolean getTx() {
		return tx;
	}
}
