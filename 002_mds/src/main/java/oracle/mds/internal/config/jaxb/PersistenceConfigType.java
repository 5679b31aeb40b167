package oracle.mds.internal.config.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for persistence-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "persistence-config-type", propOrder =
{ "metadataNamespaces", "customizationLayers", "metadataStoreUsages", "contentConfig",
  "externalChangeDetection", "autoPurge", "readOnlyMode", "retryConnection" })
public class PersistenceConfigType
{
    // Fields are bound directly (FIELD access), so JAXB sets them without calling the setters, and
    // the getter defaults below apply to unmarshalled objects too.
    @XmlElement(name = "metadata-namespaces")
    protected MetadataNamespacesType metadataNamespaces;

    @XmlElement(name = "customization-layers")
    protected CustomizationLayersType customizationLayers;

    @XmlElement(name = "metadata-store-usages")
    protected MetadataStoreUsages metadataStoreUsages;

    @XmlElement(name = "content-config")
    protected ContentConfigType contentConfig;
    @XmlElement(name = "external-change-detection")
    protected ExternalChangeDetection externalChangeDetection;

    @XmlElement(name = "auto-purge")
    protected AutoPurge autoPurge;

    @XmlElement(name = "read-only-mode")
    protected ReadOnlyMode readOnlyMode;
    @XmlElement(name = "retry-connection")
    protected RetryConnection retryConnection;
    // Boxed Boolean so that an attribute left out of the XML stays null; the getters turn null
    // into a default, and the setters accept null to clear a value back to that default.
    @XmlAttribute(name = "multitenant-capable")
    protected Boolean multitenantCapable;
    @XmlAttribute(name = "apply-namespaces-from-component-config")
    protected Boolean applyNamespacesFromComponentConfig;

    /**
     * Gets the value of the metadataNamespaces property.
     * 
     * @return possible object is
     *         {@link MetadataNamespacesType }
     */
    public MetadataNamespacesType getMetadataNamespaces()
    {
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

    /**
     * Gets the value of the metadataStoreUsages property.
     * 
     * @return possible object is
     *         {@link MetadataStoreUsages }
     */
    public MetadataStoreUsages getMetadataStoreUsages()
    {
        return metadataStoreUsages;
    }

    /**
     * Sets the value of the metadataStoreUsages property.
     * 
     * @param value allowed object is
     *            {@link MetadataStoreUsages }
     */
    public void setMetadataStoreUsages(MetadataStoreUsages value)
    {
        this.metadataStoreUsages = value;
    }

    /**
     * Gets the value of the contentConfig property.
     * 
     * @return possible object is
     *         {@link ContentConfigType }
     */
    public ContentConfigType getContentConfig()
    {
        return contentConfig;
    }

    /**
     * Sets the value of the contentConfig property.
     * 
     * @param value allowed object is
     *            {@link ContentConfigType }
     */
    public void setContentConfig(ContentConfigType value)
    {
        this.contentConfig = value;
    }

    /**
     * Gets the value of the externalChangeDetection property.
     * 
     * @return possible object is
     *         {@link ExternalChangeDetection }
     */
    public ExternalChangeDetection getExternalChangeDetection()
    {
        return externalChangeDetection;
    }

    /**
     * Sets the value of the externalChangeDetection property.
     * 
     * @param value allowed object is
     *            {@link ExternalChangeDetection }
     */
    public void setExternalChangeDetection(ExternalChangeDetection value)
    {
        this.externalChangeDetection = value;
    }

    /**
     * Gets the value of the autoPurge property.
     * 
     * @return possible object is
     *         {@link AutoPurge }
     */
    public AutoPurge getAutoPurge()
    {
        return autoPurge;
    }

    /**
     * Sets the value of the autoPurge property.
     * 
     * @param value allowed object is
     *            {@link AutoPurge }
     */
    public void setAutoPurge(AutoPurge value)
    {
        this.autoPurge = value;
    }

    /**
     * Gets the value of the readOnlyMode property.
     * 
     * @return possible object is
     *         {@link ReadOnlyMode }
     */
    public ReadOnlyMode getReadOnlyMode()
    {
        return readOnlyMode;
    }

    /**
     * Sets the value of the readOnlyMode property.
     * 
     * @param value allowed object is
     *            {@link ReadOnlyMode }
     */
    public void setReadOnlyMode(ReadOnlyMode value)
    {
        this.readOnlyMode = value;
    }

    /**
     * Gets the value of the retryConnection property.
     * 
     * @return possible object is
     *         {@link RetryConnection }
     */
    public RetryConnection getRetryConnection()
    {
        return retryConnection;
    }

    /**
     * Sets the value of the retryConnection property.
     * 
     * @param value allowed object is
     *            {@link RetryConnection }
     */
    public void setRetryConnection(RetryConnection value)
    {
        this.retryConnection = value;
    }

    /**
     * Gets the value of the multitenantCapable property.
     * 
     * @return possible object is
     *         {@link Boolean }
     */
    public boolean isMultitenantCapable()
    {
        // An absent multitenant-capable attribute reads as false.
        if (multitenantCapable == null)
        {
            return false;
        }
        else
        {
            return multitenantCapable;
        }
    }

    /**
     * Sets the value of the multitenantCapable property.
     * 
     * @param value allowed object is
     *            {@link Boolean }
     */
    public void setMultitenantCapable(Boolean value)
    {
        this.multitenantCapable = value;
    }

    /**
     * Gets the value of the applyNamespacesFromComponentConfig property.
     * 
     * @return possible object is
     *         {@link Boolean }
     */
    public boolean isApplyNamespacesFromComponentConfig()
    {
        // Unlike multitenantCapable, an absent apply-namespaces-from-component-config attribute
        // reads as true, so leaving it out keeps the namespaces from the component config in
        // effect.
        if (applyNamespacesFromComponentConfig == null)
        {
            return true;
        }
        else
        {
            return applyNamespacesFromComponentConfig;
        }
    }

    /**
     * Sets the value of the applyNamespacesFromComponentConfig property.
     * 
     * @param value allowed object is
     *            {@link Boolean }
     */
    public void setApplyNamespacesFromComponentConfig(Boolean value)
    {
        this.applyNamespacesFromComponentConfig = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AutoPurge
    {
        /**
         * Required by the schema, but JAXB does not enforce this while unmarshalling unless
         * validation is on, so the getter can still return null.
         */
        @XmlAttribute(name = "seconds-to-live", required = true)
        protected BigInteger secondsToLive;

        /**
         * Gets the value of the secondsToLive property.
         * 
         * @return possible object is
         *         {@link BigInteger }
         */
        public BigInteger getSecondsToLive()
        {
            return secondsToLive;
        }

        /**
         * Sets the value of the secondsToLive property.
         * 
         * @param value allowed object is
         *            {@link BigInteger }
         */
        public void setSecondsToLive(BigInteger value)
        {
            this.secondsToLive = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ExternalChangeDetection
    {

        /**
         * A primitive boolean: if the attribute is absent and no validation runs, it reads as
         * false instead of failing.
         */
        @XmlAttribute(required = true)
        protected boolean enabled;
        /**
         * Declared nonNegativeInteger, yet the setter does no range check, so a negative value set
         * in code is kept as it is.
         */
        @XmlAttribute(name = "polling-interval-secs")
        @XmlSchemaType(name = "nonNegativeInteger")
        protected BigInteger pollingIntervalSecs;

        /**
         * Gets the value of the enabled property.
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }

        /**
         * Gets the value of the pollingIntervalSecs property.
         * 
         * @return possible object is
         *         {@link BigInteger }
         */
        public BigInteger getPollingIntervalSecs()
        {
            // An absent polling-interval-secs reads as 30, and a new BigInteger is built on every
            // call; the null field is not replaced, so marshalling still leaves the attribute out.
            if (pollingIntervalSecs == null)
            {
                return new BigInteger("30");
            }
            else
            {
                return pollingIntervalSecs;
            }
        }

        /**
         * Sets the value of the pollingIntervalSecs property.
         * 
         * @param value allowed object is
         *            {@link BigInteger }
         */
        public void setPollingIntervalSecs(BigInteger value)
        {
            this.pollingIntervalSecs = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "metadataStoreUsage" })
    public static class MetadataStoreUsages
    {
        @XmlElement(name = "metadata-store-usage")
        protected List<MetadataStoreUsage> metadataStoreUsage;

        /**
         * Gets the value of the metadataStoreUsage property.
         */
        public List<MetadataStoreUsage> getMetadataStoreUsage()
        {
            // The list is created lazily and handed back live: callers add to or remove from it
            // directly, there is no setter, and it is never null after this call.
            if (metadataStoreUsage == null)
            {
                metadataStoreUsage = new ArrayList<MetadataStoreUsage>();
            }
            return this.metadataStoreUsage;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReadOnlyMode
    {
        /**
         * A primitive boolean, so an absent attribute reads as false when validation is off.
         */
        @XmlAttribute(required = true)
        protected boolean enabled;

        /**
         * Gets the value of the enabled property.
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RetryConnection
    {
        /**
         * A primitive boolean, so an absent attribute reads as false when validation is off.
         */
        @XmlAttribute(required = true)
        protected boolean enabled;

        /**
         * Gets the value of the enabled property.
         */
        public boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         */
        public void setEnabled(boolean value)
        {
            this.enabled = value;
        }
    }
}
