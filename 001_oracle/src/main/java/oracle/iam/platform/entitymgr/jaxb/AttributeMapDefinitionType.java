/*
 * Binds one attribute-map element, which pairs an entity attribute with its provider field.
 * EntityManagerImpl collects these pairs into the map that AbstractDataProvider.field reads.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeMapDefinitionType")
public class AttributeMapDefinitionType
{
    @XmlAttribute(name = "entity-attribute", required = true)
    public String entityAttribute;
    @XmlAttribute(name = "target-field", required = true)
    public String targetField;
}
