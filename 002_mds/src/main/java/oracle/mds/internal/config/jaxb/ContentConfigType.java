package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the content-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "content-config-type", propOrder = { "match" })
public class ContentConfigType
{
  @XmlElement(name = "match")
  protected List<ContentMatchType> match;

  // Creates the list on first call, so the result is never null. The caller gets the live list,
  // and JAXB adds each unmarshalled match to it in document order.
  public List<ContentMatchType> getMatch()
  {
    if (match == null)
    {
      match = new ArrayList<ContentMatchType>();
    }
    return match;
  }
}
