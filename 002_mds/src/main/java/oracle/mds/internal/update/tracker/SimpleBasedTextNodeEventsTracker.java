package oracle.mds.internal.update.tracker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.SimpleBasedTextNodeEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The text change recorded for each element of simple type.
 */
public class SimpleBasedTextNodeEventsTracker
{
  public SimpleBasedTextNodeEventsTracker(ChangeEventRepository repository)
  {
  }

  public boolean containsKey(ImmutableModelNode node)
  {
    return mMap.containsKey(node);
  }

  public SimpleBasedTextNodeEvent get(ImmutableModelNode node)
  {
    return mMap.get(node);
  }

  public void put(ImmutableModelNode node, SimpleBasedTextNodeEvent event)
  {
    mMap.put(node, event);
  }

  public SimpleBasedTextNodeEvent remove(ImmutableModelNode node)
  {
    return mMap.remove(node);
  }

  public Set<ImmutableModelNode> keySet()
  {
    return mMap.keySet();
  }

  public Collection<SimpleBasedTextNodeEvent> values()
  {
    return mMap.values();
  }

  public void clear()
  {
    mMap.clear();
  }

  @Override
  public String toString()
  {
    return "SimpleBasedTextNodeEventsTracker: " + mMap.keySet() + "\n";
  }

  private final Map<ImmutableModelNode, SimpleBasedTextNodeEvent> mMap =
    new LinkedHashMap<ImmutableModelNode, SimpleBasedTextNodeEvent>();
}
