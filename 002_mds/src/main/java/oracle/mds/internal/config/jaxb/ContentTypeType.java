package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the content-type-type simple type.
 */
@XmlType(name = "content-type-type")
@XmlEnum
public enum ContentTypeType
{
  XML_STREAM, XML_STRUCTURED;

  public String value()
  {
    return name();
  }

  /**
   * Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any other
   * text.
   */
  public static ContentTypeType fromValue(String v)
  {
    return valueOf(v);
  }
}
