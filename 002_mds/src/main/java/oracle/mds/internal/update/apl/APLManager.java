package oracle.mds.internal.update.apl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent.ReferencedNodeType;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.internal.update.events.ChangeEventRepository;
import oracle.mds.internal.update.map.TipLayerInsertedNodesMap;
import oracle.mds.naming.ReferenceException;

/**
 * Alternate-anchor lists (APLs): for an event placed relative to tip-inserted nodes, the
 * chain of further anchors up to the first node of a lower layer. Events sharing a list hold
 * its key; the list lives while some event holds it.
 */
public class APLManager
{
  public APLManager(ChangeEventRepository repository, TipLayerInsertedNodesMap inserted)
  {
    mInserted = inserted;
  }

  /**
   * False for an event with no key, or whose list was released.
   */
  public boolean maintainsAPL(SiblingNodesReferencingEvent event)
  {
    return event.getAPLKey() != null && mLists.containsKey(event.getAPLKey());
  }

  public List<AlternateNodeReferenceDetails> getAPL(SiblingNodesReferencingEvent event)
  {
    return getAPL(event.getAPLKey());
  }

  public List<AlternateNodeReferenceDetails> getAPL(String key)
  {
    return mLists.get(key);
  }

  /**
   * Makes the list of the event from the given anchors (siblings in walking order, then
   * possibly the parent).
   */
  public void setAPL(SiblingNodesReferencingEvent event, List<ImmutableModelNode> nodes)
  {
    ImmutableModelDocument doc = event.getModelDocument();
    List<AlternateNodeReferenceDetails> l = new ArrayList<AlternateNodeReferenceDetails>();
    for (ImmutableModelNode n : nodes)
    {
      InfoForLocalReference info = null;
      try
      {
        // The first element of the result is the reference.
        info = (InfoForLocalReference)doc.generateInfoForLocalReferenceAndBrittleness(n)[0];
      }
      catch (ReferenceException e)
      {
        // no reference: the anchor stays without one
      }
      // An anchor the tip layer inserted counts as TIP and records that insert's id.
      InsertEvent ins = mInserted.get(n);
      // The parent anchor is marked "parent"; siblings take the event's chosen relationship.
      String rel = n.equals(event.getParentNode()) ? "parent" : event.getChosenRelationship();
      l.add(new AlternateNodeReferenceDetails(n, ins != null ? ReferencedNodeType.TIP :
                                              ReferencedNodeType.NON_TIP, info, rel,
                                              ins != null ? ins.getID() : null));
    }
    // Keys are "APL" plus the event id; when that key is still held, a suffix keeps it unique,
    // e.g. "APL7" becomes "APL7.1".
    String key = "APL" + event.getID();
    // The event's former list loses this event's hold, so it is dropped once no other event holds
    // it.
    if (event.getAPLKey() != null)
      releaseAPL(event.getAPLKey());
    if (mLists.containsKey(key))
      key = key + "." + (++mKeySuffix);
    mLists.put(key, l);
    // The new list starts held once, by this event.
    mLocks.put(key, 1);
    event.setAPLKey(key);
  }

  /**
   * Drops the head of the list when its node is no longer a tip-layer insert.
   */
  public void invalidateAPLHead(String key)
  {
    List<AlternateNodeReferenceDetails> l = mLists.get(key);
    // Only the head is checked, and at most one entry is dropped.
    if (l != null && !l.isEmpty() && l.get(0).getReferencedNodeType() == ReferencedNodeType.TIP &&
        !mInserted.containsKey(l.get(0).getReferencedNode()))
      l.remove(0);
  }

  /**
   * Lists are not shared between change lists, so they are changed in place.
   */
  public void prepareForMutation(String key)
  {
  }

  /**
   * Each further event sharing the list adds a hold.
   */
  public void lockAPL(String key)
  {
    Integer n = mLocks.get(key);
    mLocks.put(key, n == null ? 1 : n + 1);
  }

  public void releaseAPL(String key)
  {
    Integer n = mLocks.get(key);
    // A missing count or the last hold drops the list, e.g. set (1), lock (2), release (1),
    // release (gone).
    if (n == null || n <= 1)
    {
      mLocks.remove(key);
      mLists.remove(key);
    }
    else
      mLocks.put(key, n - 1);
  }

  /**
   * @return true when a lower-layer anchor of the list has only a positional reference.
   */
  public boolean isBrittleNonTipLayerNodeInAPL(String key)
  {
    List<AlternateNodeReferenceDetails> l = mLists.get(key);
    if (l != null)
    {
      for (AlternateNodeReferenceDetails d : l)
      {
        // A lower-layer anchor with no reference counts as brittle too.
        if (d.getReferencedNodeType() == ReferencedNodeType.NON_TIP &&
            (d.getReferencedNodeReferenceInfo() == null ||
             d.getReferencedNodeReferenceInfo().isBrittle()))
          return true;
      }
    }
    return false;
  }

  @Override
  public String toString()
  {
    return "APLs: " + mLists + "\n";
  }

  private final TipLayerInsertedNodesMap mInserted;
  private final Map<String, List<AlternateNodeReferenceDetails>> mLists =
    new HashMap<String, List<AlternateNodeReferenceDetails>>();
  private final Map<String, Integer> mLocks = new HashMap<String, Integer>();
  private int mKeySuffix;
}
