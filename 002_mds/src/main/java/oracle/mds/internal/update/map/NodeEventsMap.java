/*
 * Maps each node to one event in a LinkedHashMap, so iteration follows first insertion; a second
 * put for the same node replaces its event but keeps the node's first position.
 */
package oracle.mds.internal.update.map;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.mds.internal.model.ImmutableModelNode;

/**
 * Nodes with the change event recorded for each, in the order they were put.
 */
public class NodeEventsMap<E>
{
  public boolean containsKey(ImmutableModelNode node)
  {
    return mMap.containsKey(node);
  }

  public E get(ImmutableModelNode node)
  {
    return mMap.get(node);
  }

  public void put(ImmutableModelNode node, E event)
  {
    mMap.put(node, event);
  }

  public E remove(ImmutableModelNode node)
  {
    return mMap.remove(node);
  }

  /**
   * keySet and values are live views of the map: removing through them removes the entries.
   */
  public Set<ImmutableModelNode> keySet()
  {
    return mMap.keySet();
  }

  public Collection<E> values()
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
    return getClass().getSimpleName() + ": " + mMap.keySet() + "\n";
  }

  private final Map<ImmutableModelNode, E> mMap = new LinkedHashMap<ImmutableModelNode, E>();
}
