/**
 * Entity, relation and data provider definitions, as kept in the metadata store.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/entity", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
