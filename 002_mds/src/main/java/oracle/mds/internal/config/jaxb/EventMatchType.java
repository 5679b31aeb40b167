/*
 * Adds an ordered list of listener elements to the path pattern inherited from MatchType. Each
 * listener is a ClassType that gives a class name.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for an event-notification &lt;match&gt;: a path and its listener classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-match-type", propOrder = { "listener" })
public class EventMatchType extends MatchType
{
  @XmlElement(name = "listener")
  protected List<ClassType> listener;

  // Creates the list on first call and returns the live list, in the same order as the listener
  // elements in the XML.
  public List<ClassType> getListener()
  {
    if (listener == null)
    {
      listener = new ArrayList<ClassType>();
    }
    return listener;
  }
}
