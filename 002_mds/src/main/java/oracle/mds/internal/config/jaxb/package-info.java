/**
 * JAXB beans of the MDS configuration schema; every element is in the
 * http://xmlns.oracle.com/mds/config namespace.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/mds/config",
           elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
