/*
 * Keeps a list of listeners per event type and calls them synchronously when an event of that type
 * is fired. Every method locks the dispatcher.
 */
package oracle.mds.internal.model.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes the change events of a content model to the listeners registered for their type.
 */
public class ChangeEventDispatcher
{
  public Collection<EventType> getSupportedChangeEventTypes()
  {
    // Registration does not check against this list.
    return Arrays.asList(EventType.INSERT_EVENT, EventType.DELETE_EVENT,
                         EventType.MODIFY_ATTRIBUTE_EVENT, EventType.REMOVE_ATTRIBUTE_EVENT,
                         EventType.MODIFY_TEXTNODE_EVENT);
  }

  public synchronized void addChangeEventListener(EventType type, ChangeEventListener l)
  {
    List<ChangeEventListener> list = mListeners.get(type);
    if (list == null)
    {
      list = new ArrayList<ChangeEventListener>();
      mListeners.put(type, list);
    }
    // A listener added twice is called twice, and each remove drops one occurrence.
    list.add(l);
  }

  public synchronized void removeChangeEventListener(EventType type, ChangeEventListener l)
  {
    List<ChangeEventListener> list = mListeners.get(type);
    if (list != null)
    {
      list.remove(l);
    }
  }

  /**
   * @return true when some listener is registered.
   */
  public synchronized boolean hasListeners()
  {
    // Lists emptied by removal stay in the map, so each one is checked.
    for (List<ChangeEventListener> l : mListeners.values())
    {
      if (!l.isEmpty())
      {
        return true;
      }
    }
    return false;
  }

  public synchronized void fireEvent(EventType type, EventObject event)
  {
    List<ChangeEventListener> list = mListeners.get(type);
    if (list != null)
    {
      // Iterating a copy lets a listener add or remove listeners during dispatch, with effect from
      // the next event; an exception from a listener skips the rest.
      for (ChangeEventListener l : new ArrayList<ChangeEventListener>(list))
      {
        l.handleEvent(type, event);
      }
    }
  }

  private final Map<EventType, List<ChangeEventListener>> mListeners =
    new HashMap<EventType, List<ChangeEventListener>>();
}
