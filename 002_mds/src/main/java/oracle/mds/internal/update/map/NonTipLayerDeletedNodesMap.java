package oracle.mds.internal.update.map;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The nodes of lower layers deleted in the tip layer, with their delete events.
 */
public class NonTipLayerDeletedNodesMap
{
  public NonTipLayerDeletedNodesMap(ChangeEventRepository repository)
  {
  }

  public boolean containsKey(ImmutableModelNode node)
  {
    return mMap.containsKey(node);
  }

  public DeleteEvent get(ImmutableModelNode node)
  {
    return mMap.get(node);
  }

  public void put(ImmutableModelNode node, DeleteEvent event)
  {
    mMap.put(node, event);
  }

  public DeleteEvent remove(ImmutableModelNode node)
  {
    return mMap.remove(node);
  }

  public Set<ImmutableModelNode> keySet()
  {
    return mMap.keySet();
  }

  public Collection<DeleteEvent> values()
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
    return "NonTipLayerDeletedNodesMap: " + mMap.keySet() + "\n";
  }

  private final Map<ImmutableModelNode, DeleteEvent> mMap =
    new LinkedHashMap<ImmutableModelNode, DeleteEvent>();
}
