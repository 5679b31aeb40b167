/*
 * JAXB bean for metadata-store: the class-name attribute plus an ordered list of property child
 * elements.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for &lt;metadata-store&gt;: the store class and its properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-store-type", propOrder = { "property" })
public class MetadataStoreType
{
  // Each property is a PropertyType, and the list keeps the order of the elements in the XML.
  @XmlElement(name = "property")
  protected List<PropertyType> property;
  @XmlAttribute(name = "class-name")
  protected String className;

  // Creates the list on first call, so a store with no properties returns an empty list, not null.
  public List<PropertyType> getProperty()
  {
    if (property == null)
    {
      property = new ArrayList<PropertyType>();
    }
    return property;
  }

  // Null when the class-name attribute is absent.
  public String getClassName()
  {
    return className;
  }
  public void setClassName(String value)
  {
    this.className = value;
  }
}
