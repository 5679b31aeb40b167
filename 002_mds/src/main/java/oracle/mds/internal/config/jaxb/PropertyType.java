/*
 * Binds a name/value attribute pair as two plain strings; either stays null when its attribute is
 * missing.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for a &lt;property name value&gt; pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "property-type")
public class PropertyType
{
  @XmlAttribute(name = "name")
  protected String name;
  /**
   * Stored as written, with no conversion or trimming.
   */
  @XmlAttribute(name = "value")
  protected String value;

  public String getName()
  {
    return name;
  }
  public void setName(String value)
  {
    this.name = value;
  }

  public String getValue()
  {
    return value;
  }
  public void setValue(String value)
  {
    this.value = value;
  }
}
