/*
 * JAXB bean for a dependency configuration: an ordered list of dependency matches, used for
 * untyped-dependency-config.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the dependency-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dependency-config-type", propOrder = { "match" })
public class DependencyConfigType
{
  @XmlElement(name = "match")
  protected List<DependencyMatchType> match;

  // Creates the list on first call, so the result is never null. Changes to the returned list
  // affect the bean.
  public List<DependencyMatchType> getMatch()
  {
    if (match == null)
    {
      match = new ArrayList<DependencyMatchType>();
    }
    return match;
  }
}
