/*
 * JAXB bean for cust-config: an ordered list of customization matches.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the cust-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cust-config-type", propOrder = { "match" })
public class CustConfigType
{
  @XmlElement(name = "match")
  protected List<CustomizationMatchType> match;

  // Creates the list on first call, so the result is never null. Changes to the returned list
  // change the bean itself.
  public List<CustomizationMatchType> getMatch()
  {
    if (match == null)
    {
      match = new ArrayList<CustomizationMatchType>();
    }
    return match;
  }
}
