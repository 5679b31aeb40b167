/*
 * JAXB bean for a document cache: its type string, the maximum number of entries, and a tenant id.
 * Each attribute reads back as null when absent, because no defaults are set here.
 */
package oracle.mds.internal.config.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for &lt;document-cache&gt; and &lt;tenant-document-cache&gt;; tenant-id is set on the latter only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "document-cache-type")
public class DocumentCacheType
{
  @XmlAttribute(name = "type")
  protected String type;
  /**
   * BigInteger matches the unbounded XML integer type. Callers that need an int or a long must
   * handle values that do not fit.
   */
  @XmlAttribute(name = "max-entries")
  protected BigInteger maxEntries;
  /**
   * A Long wrapper, so that null marks a cache with no tenant.
   */
  @XmlAttribute(name = "tenant-id")
  protected Long tenantId;

  public String getType()
  {
    return type;
  }
  public void setType(String value)
  {
    this.type = value;
  }

  public BigInteger getMaxEntries()
  {
    return maxEntries;
  }
  public void setMaxEntries(BigInteger value)
  {
    this.maxEntries = value;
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
