/*
 * Extends the path and file-extension match with an optional content-options child element and a
 * restriction-type attribute. When either is absent from the XML, its getter returns null.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for a content &lt;match&gt;: path, file extension, restriction and content options.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "content-match-type", propOrder = { "contentOptions" })
public class ContentMatchType extends MatchExtPathType
{
  // Holds the nested content-options element, which in turn holds the is-streamed flag and the
  // content type.
  @XmlElement(name = "content-options")
  protected ContentOptionsType contentOptions;
  // Held as the RestrictionType enum, so JAXB must map the attribute text to one of its constants
  // when unmarshalling.
  @XmlAttribute(name = "restriction-type")
  protected RestrictionType restrictionType;

  public ContentOptionsType getContentOptions()
  {
    return contentOptions;
  }
  public void setContentOptions(ContentOptionsType value)
  {
    this.contentOptions = value;
  }

  public RestrictionType getRestrictionType()
  {
    return restrictionType;
  }
  public void setRestrictionType(RestrictionType value)
  {
    this.restrictionType = value;
  }
}
