package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for persistence-component-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "persistence-component-config-type", propOrder =
{ "metadataNamespaces", "customizationLayers" })
public class PersistenceComponentConfigType
{
    // Both children are optional; when an element is absent from the XML the field stays null, and
    // callers must check for null before using it.
    @XmlElement(name = "metadata-namespaces")
    protected MetadataNamespacesType metadataNamespaces;
    @XmlElement(name = "customization-layers")
    protected CustomizationLayersType customizationLayers;

    /**
     * Gets the value of the metadataNamespaces property.
     * 
     * @return possible object is
     *         {@link MetadataNamespacesType }
     */
    public MetadataNamespacesType getMetadataNamespaces()
    {
        // Returns null when the metadata-namespaces element was absent.
        return metadataNamespaces;
    }

    /**
     * Sets the value of the metadataNamespaces property.
     * 
     * @param value allowed object is
     *            {@link MetadataNamespacesType }
     */
    public void setMetadataNamespaces(MetadataNamespacesType value)
    {
        this.metadataNamespaces = value;
    }

    /**
     * Gets the value of the customizationLayers property.
     * 
     * @return possible object is
     *         {@link CustomizationLayersType }
     */
    public CustomizationLayersType getCustomizationLayers()
    {
        // Returns null when the customization-layers element was absent.
        return customizationLayers;
    }

    /**
     * Sets the value of the customizationLayers property.
     * 
     * @param value allowed object is
     *            {@link CustomizationLayersType }
     */
    public void setCustomizationLayers(CustomizationLayersType value)
    {
        this.customizationLayers = value;
    }

}
