/*
 * Base JAXB bean for the match types. MatchExtPathType, CustomizationMatchType and EventMatchType
 * extend it to inherit its path attribute.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the match-type complex type: a path pattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "match-type")
public class MatchType
{
  /**
   * Null when the path attribute is absent; this class does no pattern parsing or checking.
   */
  @XmlAttribute(name = "path")
  protected String path;

  public String getPath()
  {
    return path;
  }
  public void setPath(String value)
  {
    this.path = value;
  }
}
