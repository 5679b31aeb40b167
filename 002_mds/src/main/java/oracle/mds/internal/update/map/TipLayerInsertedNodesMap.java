package oracle.mds.internal.update.map;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The nodes inserted in the tip layer, with their insert events.
 */
public class TipLayerInsertedNodesMap
{
  public TipLayerInsertedNodesMap(ChangeEventRepository repository)
  {
  }

  public boolean containsKey(ImmutableModelNode node)
  {
    return mMap.containsKey(node);
  }

  public InsertEvent get(ImmutableModelNode node)
  {
    return mMap.get(node);
  }

  public void put(ImmutableModelNode node, InsertEvent event)
  {
    mMap.put(node, event);
  }

  public InsertEvent remove(ImmutableModelNode node)
  {
    return mMap.remove(node);
  }

  public Set<ImmutableModelNode> keySet()
  {
    return mMap.keySet();
  }

  public Collection<InsertEvent> values()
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
    return "TipLayerInsertedNodesMap: " + mMap.keySet() + "\n";
  }

  private final Map<ImmutableModelNode, InsertEvent> mMap =
    new LinkedHashMap<ImmutableModelNode, InsertEvent>();
}
