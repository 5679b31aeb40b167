/*
 * Holds a full mds-config element as eight optional child elements, and their expected sequence is
 * given by propOrder. Each getter returns the stored child, or null when the XML lacks it; nothing
 * is created lazily. It shares the type, file-type, event-notification and untyped-dependency
 * children with MdsComponentConfigType. It adds cust-config, persistence-config, cache-config and
 * tenant-cache-configs. ConfigurationUtils.getBeanFromElement unwraps a JAXBElement, so callers
 * receive this bean directly.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the mds-config-type complex type: the root of an &lt;mds-config&gt; element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mds-config-type", propOrder = { "typeConfig", "custConfig", "persistenceConfig", "fileTypeConfig", "eventNotification", "untypedDependencyConfig", "cacheConfig", "tenantCacheConfigs" })
public class MdsConfigType
{
  @XmlElement(name = "type-config")
  protected TypeConfigType typeConfig;
  @XmlElement(name = "cust-config")
  protected CustConfigType custConfig;
  @XmlElement(name = "persistence-config")
  protected PersistenceConfigType persistenceConfig;
  @XmlElement(name = "file-type-config")
  protected FileTypeConfigType fileTypeConfig;
  @XmlElement(name = "event-notification")
  protected EventNotificationType eventNotification;
  @XmlElement(name = "untyped-dependency-config")
  protected DependencyConfigType untypedDependencyConfig;
  // The CacheConfigType for the cache-config element, whose tenant-id attribute stays null.
  @XmlElement(name = "cache-config")
  protected CacheConfigType cacheConfig;
  // The wrapper for the tenant-cache-configs element; null when the configuration has none.
  @XmlElement(name = "tenant-cache-configs")
  protected TenantCacheConfigsType tenantCacheConfigs;

  public TypeConfigType getTypeConfig()
  {
    return typeConfig;
  }
  public void setTypeConfig(TypeConfigType value)
  {
    this.typeConfig = value;
  }

  public CustConfigType getCustConfig()
  {
    return custConfig;
  }
  public void setCustConfig(CustConfigType value)
  {
    this.custConfig = value;
  }

  public PersistenceConfigType getPersistenceConfig()
  {
    return persistenceConfig;
  }
  public void setPersistenceConfig(PersistenceConfigType value)
  {
    this.persistenceConfig = value;
  }

  public FileTypeConfigType getFileTypeConfig()
  {
    return fileTypeConfig;
  }
  public void setFileTypeConfig(FileTypeConfigType value)
  {
    this.fileTypeConfig = value;
  }

  public EventNotificationType getEventNotification()
  {
    return eventNotification;
  }
  public void setEventNotification(EventNotificationType value)
  {
    this.eventNotification = value;
  }

  public DependencyConfigType getUntypedDependencyConfig()
  {
    return untypedDependencyConfig;
  }
  public void setUntypedDependencyConfig(DependencyConfigType value)
  {
    this.untypedDependencyConfig = value;
  }

  public CacheConfigType getCacheConfig()
  {
    return cacheConfig;
  }
  public void setCacheConfig(CacheConfigType value)
  {
    this.cacheConfig = value;
  }

  public TenantCacheConfigsType getTenantCacheConfigs()
  {
    return tenantCacheConfigs;
  }
  public void setTenantCacheConfigs(TenantCacheConfigsType value)
  {
    this.tenantCacheConfigs = value;
  }
}
