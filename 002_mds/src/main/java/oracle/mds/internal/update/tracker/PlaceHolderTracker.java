package oracle.mds.internal.update.tracker;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.update.map.NodeEventsMap;

/**
 * Tip-inserted nodes that were deleted but whose insert is kept because other events are
 * placed relative to them.
 */
public class PlaceHolderTracker extends NodeEventsMap<InsertEvent>
{
  public boolean isPlaceHolder(ImmutableModelNode node)
  {
    // Looked up by node, so equal nodes count as the same placeholder.
    return containsKey(node);
  }

  @Override
  public String toString()
  {
    // Lists the nodes only, not their insert events.
    return "PlaceHolders: " + keySet() + "\n";
  }
}
