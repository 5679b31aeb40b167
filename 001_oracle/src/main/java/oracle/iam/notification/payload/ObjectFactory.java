package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the mail composite's input types.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB finds the bound types through this registry's factory methods.
	 */
	public Process createProcess() {
		return new Process();
	}
}
