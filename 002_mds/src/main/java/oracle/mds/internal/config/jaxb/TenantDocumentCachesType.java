/*
 * Binds a wrapper element listing tenant document caches, each a DocumentCacheType, in document
 * order.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the tenant-document-caches-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenant-document-caches-type", propOrder = { "tenantDocumentCache" })
public class TenantDocumentCachesType
{
  @XmlElement(name = "tenant-document-cache")
  protected List<DocumentCacheType> tenantDocumentCache;

  // Creates an empty list lazily, so this never returns null, and hands back the live list itself,
  // which is the only way to change its contents.
  public List<DocumentCacheType> getTenantDocumentCache()
  {
    if (tenantDocumentCache == null)
    {
      tenantDocumentCache = new ArrayList<DocumentCacheType>();
    }
    return tenantDocumentCache;
  }
}
