package oracle.mds.internal.update.events;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.model.event.ChangeEvent;

/**
 * Every event a change list has held, by id (events refer to each other by id).
 */
public class ChangeEventRepository
{
  public Map<Long, ChangeEvent> getRepository()
  {
    // The live map, not a copy.
    return mEvents;
  }

  public void register(ChangeEvent event)
  {
    // An event with an id already present replaces the earlier one.
    mEvents.put(event.getID(), event);
  }

  @Override
  public String toString()
  {
    return "Repository: " + mEvents.size() + " events\n";
  }

  private final Map<Long, ChangeEvent> mEvents = new HashMap<Long, ChangeEvent>();
}
