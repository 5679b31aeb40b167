package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeDefinitionType")
public class AttributeDefinitionType
{

    /**
     * Required by the schema; JAXB does not check this on unmarshal unless a schema is set.
     */
    @XmlAttribute(required = true)
    public String name;
    /** True when the attribute holds a value per language. */
    @XmlAttribute
    public boolean mls;

    /**
     * Empty: it binds the element but keeps none of its content.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MetadataAttachment
    {
    }
}
