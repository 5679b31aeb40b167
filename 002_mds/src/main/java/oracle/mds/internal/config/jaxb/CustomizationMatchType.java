/*
 * Adds an ordered list of customization-class elements to the path pattern inherited from
 * MatchType. Each element is a ClassType that names one class.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for a cust-config &lt;match&gt;: a path and its customization classes in layer order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customization-match-type", propOrder = { "customizationClass" })
public class CustomizationMatchType extends MatchType
{
  @XmlElement(name = "customization-class")
  protected List<ClassType> customizationClass;

  // Creates the list on first call and returns the live list. Its order follows the order of the
  // customization-class elements in the XML.
  public List<ClassType> getCustomizationClass()
  {
    if (customizationClass == null)
    {
      customizationClass = new ArrayList<ClassType>();
    }
    return customizationClass;
  }
}
