/**
 * The event-handler definitions of the orchestration kernel (root element eventhandlers).
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/platform/kernel", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
