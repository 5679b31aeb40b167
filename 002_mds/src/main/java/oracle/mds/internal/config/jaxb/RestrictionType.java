/*
 * Lists the allowed restriction kinds; each XML value is the exact constant name.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the restriction-type simple type.
 */
@XmlType(name = "restriction-type")
@XmlEnum
public enum RestrictionType
{
  CUSTOMIZATIONS, BASE;

  public String value()
  {
    return name();
  }

  /**
   * Uses valueOf, so an unknown or differently cased string throws IllegalArgumentException and
   * null throws NullPointerException.
   */
  public static RestrictionType fromValue(String v)
  {
    return valueOf(v);
  }
}
