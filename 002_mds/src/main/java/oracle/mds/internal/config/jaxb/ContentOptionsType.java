/*
 * JAXB bean for content options: whether the content is streamed, and its content type.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the content-options-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "content-options-type")
public class ContentOptionsType
{
  @XmlAttribute(name = "is-streamed")
  protected Boolean isStreamed;
  @XmlAttribute(name = "content-type")
  protected ContentTypeType contentType;

  /**
   * Unboxes the field, and reads an absent is-streamed attribute as false.
   */
  public boolean isIsStreamed()
  {
    return isStreamed == null ? false : isStreamed;
  }
  public void setIsStreamed(Boolean value)
  {
    this.isStreamed = value;
  }

  /**
   * Returns null when the content-type attribute is absent; no default is applied.
   */
  public ContentTypeType getContentType()
  {
    return contentType;
  }
  public void setContentType(ContentTypeType value)
  {
    this.contentType = value;
  }
}
