package oracle.mds.internal.update.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.InsertEvent;

/**
 * Tip-inserted nodes that were deleted but whose insert is kept because other events are
 * placed relative to them.
 */
public class PlaceHolderTracker
{
  public boolean isPlaceHolder(ImmutableModelNode node)
  {
    return mMap.containsKey(node);
  }

  public void put(ImmutableModelNode node, InsertEvent event)
  {
    mMap.put(node, event);
  }

  public InsertEvent remove(ImmutableModelNode node)
  {
    return mMap.remove(node);
  }

  public void clear()
  {
    mMap.clear();
  }

  @Override
  public String toString()
  {
    return "PlaceHolders: " + mMap.keySet() + "\n";
  }

  private final Map<ImmutableModelNode, InsertEvent> mMap =
    new LinkedHashMap<ImmutableModelNode, InsertEvent>();
}
