/*
 * Binds a wrapper element holding any number of tenant cache config children, kept in document
 * order in one list.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the tenant-cache-configs-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenant-cache-configs-type", propOrder = { "tenantCacheConfig" })
public class TenantCacheConfigsType
{
  @XmlElement(name = "tenant-cache-config")
  protected List<CacheConfigType> tenantCacheConfig;

  // Creates the list on first call and returns the same live list afterwards, so callers add or
  // remove entries on it directly, since there is no setter; it is never null.
  public List<CacheConfigType> getTenantCacheConfig()
  {
    if (tenantCacheConfig == null)
    {
      tenantCacheConfig = new ArrayList<CacheConfigType>();
    }
    return tenantCacheConfig;
  }
}
