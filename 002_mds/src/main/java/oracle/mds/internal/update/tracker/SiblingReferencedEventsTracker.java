/*
 * Indexes, by the insert event of a tip-layer node, the events placed "after" or "before" that
 * node, finding the node's insert in the shared inserted-nodes map. remove drops both the event's
 * own entry and its place in every other list.
 */
package oracle.mds.internal.update.tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.update.map.TipLayerInsertedNodesMap;

/**
 * For each tip-layer insert, the events placed "after" or "before" its node.
 */
public class SiblingReferencedEventsTracker
{
  public SiblingReferencedEventsTracker(TipLayerInsertedNodesMap inserted)
  {
    mInserted = inserted;
  }

  public void trackSiblingNodesReferencingEvents(SiblingNodesReferencingEvent event)
  {
    String rel = event.getChosenRelationship();
    // Other relationships, such as "parent", are not tracked.
    if (!"after".equals(rel) && !"before".equals(rel))
      return;
    InsertEvent referenced = mInserted.get(event.getChosenRelatedNode());
    // Skipped when the anchor is not a tip-layer insert, or when the event is that node's own
    // insert.
    if (referenced == null || referenced == event)
      return;
    List<SiblingNodesReferencingEvent> l = mMap.get(referenced);
    if (l == null)
    {
      l = new ArrayList<SiblingNodesReferencingEvent>();
      mMap.put(referenced, l);
    }
    // Tracking the same event twice leaves it once in the list.
    if (!l.contains(event))
      l.add(event);
  }

  /**
   * @return true when events are placed relative to the node of the given event.
   */
  public boolean containsKey(SiblingNodesReferencingEvent event)
  {
    // Keys are insert events, so an event that no tracked event is placed against gives false.
    return mMap.containsKey(event);
  }

  public void remove(SiblingNodesReferencingEvent event)
  {
    mMap.remove(event);
    // Empty lists are dropped: if insert A is referenced only by event B, remove(B) empties A's
    // list and removes A's key, so containsKey(A) becomes false.
    for (Iterator<List<SiblingNodesReferencingEvent>> it = mMap.values().iterator(); it.hasNext(); )
    {
      List<SiblingNodesReferencingEvent> l = it.next();
      l.remove(event);
      if (l.isEmpty())
        it.remove();
    }
  }

  public void clear()
  {
    mMap.clear();
  }

  @Override
  public String toString()
  {
    return "SiblingReferenced: " + mMap + "\n";
  }

  private final TipLayerInsertedNodesMap mInserted;
  private final Map<SiblingNodesReferencingEvent, List<SiblingNodesReferencingEvent>> mMap =
    new LinkedHashMap<SiblingNodesReferencingEvent, List<SiblingNodesReferencingEvent>>();
}
