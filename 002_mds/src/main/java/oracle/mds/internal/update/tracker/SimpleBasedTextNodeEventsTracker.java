package oracle.mds.internal.update.tracker;

import oracle.mds.internal.model.event.SimpleBasedTextNodeEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;
import oracle.mds.internal.update.map.NodeEventsMap;

/**
 * The text change recorded for each element of simple type.
 */
public class SimpleBasedTextNodeEventsTracker extends NodeEventsMap<SimpleBasedTextNodeEvent>
{
  /**
   * One event per element; a later put replaces the earlier one.
   */
  public SimpleBasedTextNodeEventsTracker(ChangeEventRepository repository)
  {
  }
}
