/*
 * JAXB bean for event-notification: an ordered list of event matches and an enabled flag.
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
 * Java class for the event-notification-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-notification-type", propOrder = { "match" })
public class EventNotificationType
{
  @XmlElement(name = "match")
  protected List<EventMatchType> match;
  @XmlAttribute(name = "enabled")
  protected Boolean enabled;

  // Creates the list on first call, so the result is never null.
  public List<EventMatchType> getMatch()
  {
    if (match == null)
    {
      match = new ArrayList<EventMatchType>();
    }
    return match;
  }

  // A missing enabled attribute counts as true. Only enabled="false" switches notification off.
  public boolean isEnabled()
  {
    return enabled == null ? true : enabled;
  }
  public void setEnabled(Boolean value)
  {
    this.enabled = value;
  }
}
