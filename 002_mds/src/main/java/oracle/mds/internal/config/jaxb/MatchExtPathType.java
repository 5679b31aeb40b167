package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for a match on a path pattern and a file extension.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "match-ext-path-type")
public class MatchExtPathType extends MatchType
{
  /**
   * Null when absent. Together with the inherited path, it forms the two match criteria.
   */
  @XmlAttribute(name = "file-extension")
  protected String fileExtension;

  public String getFileExtension()
  {
    return fileExtension;
  }
  public void setFileExtension(String value)
  {
    this.fileExtension = value;
  }
}
