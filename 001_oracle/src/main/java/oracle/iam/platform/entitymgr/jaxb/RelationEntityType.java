package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelationEntityType")
public class RelationEntityType
{
    /** The participant role. */
    @XmlAttribute(required = true)
    public String name;
    /** The entity that takes the role. */
    @XmlAttribute(required = true)
    public String entity;
}
