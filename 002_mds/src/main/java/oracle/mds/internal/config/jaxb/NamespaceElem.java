/*
 * Binds one namespace mapping element. Its path and usage attributes tie a path to a store usage
 * by that usage's id string, not by an object reference. An optional namespace-restriction child
 * and a base-tenant-scope attribute narrow how the mapping applies.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for one &lt;namespace&gt; mapping: a path mapped to a metadata-store-usage id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "namespace-elem", propOrder = { "namespaceRestriction" })
public class NamespaceElem
{
  @XmlElement(name = "namespace-restriction")
  protected NamespaceRestriction namespaceRestriction;
  @XmlAttribute(name = "path")
  protected String path;
  // A plain string matched against MetadataStoreUsage ids elsewhere; nothing here checks that such
  // an id exists.
  @XmlAttribute(name = "metadata-store-usage")
  protected String metadataStoreUsage;
  // Null when the attribute is absent; otherwise unmarshalled to one of the TenantScopeType
  // constants.
  @XmlAttribute(name = "base-tenant-scope")
  protected TenantScopeType baseTenantScope;

  public NamespaceRestriction getNamespaceRestriction()
  {
    return namespaceRestriction;
  }
  public void setNamespaceRestriction(NamespaceRestriction value)
  {
    this.namespaceRestriction = value;
  }

  public String getPath()
  {
    return path;
  }
  public void setPath(String value)
  {
    this.path = value;
  }

  public String getMetadataStoreUsage()
  {
    return metadataStoreUsage;
  }
  public void setMetadataStoreUsage(String value)
  {
    this.metadataStoreUsage = value;
  }

  public TenantScopeType getBaseTenantScope()
  {
    return baseTenantScope;
  }
  public void setBaseTenantScope(TenantScopeType value)
  {
    this.baseTenantScope = value;
  }

  // Anonymous nested type holding only a restriction type attribute. The whole child, and so the
  // restriction, is null when the element is absent.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class NamespaceRestriction
  {
    @XmlAttribute(name = "type")
    protected RestrictionType type;

    public RestrictionType getType()
    {
      return type;
    }
    public void setType(RestrictionType value)
    {
      this.type = value;
    }
  }
}
