/*
 * JAXB bean for the document-cache sizing attributes: maximum size in KB, seconds to live and the
 * maximum cached stream size in KB. Every field is a wrapper type and has no default, so a missing
 * attribute reads back as null and callers must pick their own default.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for &lt;cache-config&gt; and &lt;tenant-cache-config&gt;; tenant-id is set on the latter only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cache-config-type")
public class CacheConfigType
{
  @XmlAttribute(name = "max-size-kb")
  protected Integer maxSizeKB;
  @XmlAttribute(name = "seconds-to-live")
  protected Integer secondsToLive;
  @XmlAttribute(name = "max-cached-stream-size-kb")
  protected Integer maxCachedStreamSizeKB;
  /**
   * A Long rather than a long, so a null value tells a plain cache-config apart from a tenant one.
   */
  @XmlAttribute(name = "tenant-id")
  protected Long tenantId;

  public Integer getMaxSizeKB()
  {
    return maxSizeKB;
  }
  public void setMaxSizeKB(Integer value)
  {
    this.maxSizeKB = value;
  }

  public Integer getSecondsToLive()
  {
    return secondsToLive;
  }
  public void setSecondsToLive(Integer value)
  {
    this.secondsToLive = value;
  }

  public Integer getMaxCachedStreamSizeKB()
  {
    return maxCachedStreamSizeKB;
  }
  public void setMaxCachedStreamSizeKB(Integer value)
  {
    this.maxCachedStreamSizeKB = value;
  }

  public Long getTenantId()
  {
    return tenantId;
  }
  public void setTenantId(Long value)
  {
    this.tenantId = value;
  }
}
