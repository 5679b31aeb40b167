/*
 * JAXB bean with a single name attribute that holds a class name. It is used as the element type
 * for customization classes and for event listeners.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for an element naming a class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "class-type")
public class ClassType
{
  @XmlAttribute(name = "name")
  protected String name;

  public String getName()
  {
    return name;
  }
  public void setName(String value)
  {
    this.name = value;
  }
}
