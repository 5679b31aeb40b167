/*
 * Lists the tenant scopes; each XML value equals the constant name, such as GLOBAL_AND_TENANT.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the tenant-scope-type simple type.
 */
@XmlType(name = "tenant-scope-type")
@XmlEnum
public enum TenantScopeType
{
  GLOBAL, TENANT, GLOBAL_AND_TENANT;

  public String value()
  {
    return name();
  }

  /**
   * Delegates to valueOf, so unknown names throw IllegalArgumentException instead of returning
   * null.
   */
  public static TenantScopeType fromValue(String v)
  {
    return valueOf(v);
  }
}
