/*
 * Binds a relation definition: its name, its participant roles in order, and the provider instance
 * whose provider lists related ids.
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
@XmlType(name = "RelationDefinitionType")
public class RelationDefinitionType
{

    /**
     * Key under which getRelationCapability and findRelation find this definition and its
     * provider. It shares the provider map with entity names.
     */
    @XmlAttribute(required = true)
    public String name;
    /** The participant roles; listing starts from the first. */
    @XmlElement(name = "participant")
    public List<RelationEntityType> participant = new ArrayList<RelationEntityType>();
    /**
     * EntityManagerImpl builds the relation's provider from this without a null check, so a
     * relation definition needs one.
     */
    @XmlElement(name = "provider-instance")
    public ProviderInstanceType providerInstance;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeMaps
    {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RelationAttributes
    {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetFields
    {
    }
}
