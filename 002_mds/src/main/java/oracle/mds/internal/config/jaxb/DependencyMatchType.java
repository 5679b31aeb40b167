/*
 * Inherits the path and the file extension. Adds zero or more attribute elements, and the text of
 * each one is a string.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for a dependency &lt;match&gt;: documents whose named attributes hold references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dependency-match-type", propOrder = { "attribute" })
public class DependencyMatchType extends MatchExtPathType
{
  @XmlElement(name = "attribute")
  protected List<String> attribute;

  // Creates the list on first call. An empty list means the match named no attributes.
  public List<String> getAttribute()
  {
    if (attribute == null)
    {
      attribute = new ArrayList<String>();
    }
    return attribute;
  }
}
