/*
 * Binds an entity definition document. Its name keys the entity in EntityManagerImpl, and its
 * provider instance names the provider class, repository and parameters that serve it. Its
 * attribute list feeds getEntityDefinition, and its attribute maps become the attribute to field
 * map. The empty nested classes bind schema elements whose content maps to no field.
 */
package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityDefinitionType")
public class EntityDefinitionType
{

    @XmlAttribute(required = true)
    public String name;
    /**
     * EntityManagerImpl reads this without a null check, for the provider class and for
     * idattribute, so every entity definition needs one.
     */
    @XmlElement(name = "provider-instance")
    public ProviderInstanceType providerInstance;
    /**
     * Null when the element is absent; getEntityDefinition checks for that and then reports no
     * attributes.
     */
    @XmlElement(name = "entity-attributes")
    public EntityAttributes entityAttributes;
    /**
     * Null when the element is absent, which gives an entity whose attribute names are used as
     * field names unchanged.
     */
    @XmlElement(name = "attribute-maps")
    public AttributeMaps attributeMaps;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeMaps
    {
        @XmlElement(name = "attribute-map")
        public List<AttributeMapDefinitionType> attributeMap = new ArrayList<AttributeMapDefinitionType>();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ChildEntities
    {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ControlAttributes
    {

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Attribute
        {
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EntityAttributes
    {
        @XmlElement(name = "attribute")
        public List<AttributeDefinitionType> attribute = new ArrayList<AttributeDefinitionType>();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EntityType
    {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class MetadataAttachment
    {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetFields
    {
    }
}
