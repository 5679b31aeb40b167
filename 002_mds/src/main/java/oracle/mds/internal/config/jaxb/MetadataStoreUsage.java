/*
 * Maps one metadata-store-usage configuration element to fields that JAXB fills directly, using
 * FIELD access. The child elements bind in the fixed propOrder sequence: store, document cache,
 * tenant document caches, label. Three XML attributes bind to the id and two optional flags. The
 * nested Label type carries only a name attribute.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for one &lt;metadata-store-usage&gt;: an id, its store and its cache.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-store-usage", propOrder = { "metadataStore", "documentCache", "tenantDocumentCaches", "label" })
public class MetadataStoreUsage
{
  @XmlElement(name = "metadata-store")
  protected MetadataStoreType metadataStore;
  @XmlElement(name = "document-cache")
  protected DocumentCacheType documentCache;
  @XmlElement(name = "tenant-document-caches")
  protected TenantDocumentCachesType tenantDocumentCaches;
  @XmlElement(name = "label")
  protected Label label;
  // The id that namespace mappings refer to by their metadata-store-usage attribute string.
  @XmlAttribute(name = "id")
  protected String id;
  // Kept as a Boolean so that an absent attribute stays null rather than becoming false on
  // unmarshalling.
  @XmlAttribute(name = "default-cust-store")
  protected Boolean defaultCustStore;
  @XmlAttribute(name = "deploy-target")
  protected Boolean deployTarget;

  public MetadataStoreType getMetadataStore()
  {
    return metadataStore;
  }
  public void setMetadataStore(MetadataStoreType value)
  {
    this.metadataStore = value;
  }

  public DocumentCacheType getDocumentCache()
  {
    return documentCache;
  }
  public void setDocumentCache(DocumentCacheType value)
  {
    this.documentCache = value;
  }

  public TenantDocumentCachesType getTenantDocumentCaches()
  {
    return tenantDocumentCaches;
  }
  public void setTenantDocumentCaches(TenantDocumentCachesType value)
  {
    this.tenantDocumentCaches = value;
  }

  public Label getLabel()
  {
    return label;
  }
  public void setLabel(Label value)
  {
    this.label = value;
  }

  public String getId()
  {
    return id;
  }
  public void setId(String value)
  {
    this.id = value;
  }

  // An absent attribute (null) reads as false, and so does an explicit false, so callers cannot
  // tell the two apart through this getter.
  public boolean isDefaultCustStore()
  {
    return defaultCustStore == null ? false : defaultCustStore;
  }
  public void setDefaultCustStore(Boolean value)
  {
    this.defaultCustStore = value;
  }

  // Same null-to-false rule as isDefaultCustStore.
  public boolean isDeployTarget()
  {
    return deployTarget == null ? false : deployTarget;
  }
  public void setDeployTarget(Boolean value)
  {
    this.deployTarget = value;
  }

  // Anonymous XML type (empty name), so it has no named schema type of its own and exists only
  // inside a metadata-store-usage.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Label
  {
    @XmlAttribute(name = "name")
    protected String name;

    public String getName()
    {
      return name;
    }
    public void setName(String value)
    {
      this.name = value;
    }
  }
}
