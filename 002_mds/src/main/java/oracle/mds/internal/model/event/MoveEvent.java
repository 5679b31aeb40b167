package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.internal.update.events.ChangeEventList;
import oracle.mds.internal.update.tracker.MoveEventTracker;

/**
 * A node moved: where it was (its old reference and parent) and where it is now.
 */
public class MoveEvent extends SiblingNodesReferencingEvent
{
  public MoveEvent(ImmutableModelNode source, ImmutableModelNode originalNode,
                   ImmutableModelNode originalParent, InfoForLocalReference originalRefInfo,
                   int originalPosition, boolean brittle, ImmutableModelDocument doc,
                   ModelFactory factory)
  {
    super(source, EventType.MOVE_EVENT, doc, factory, originalRefInfo);
    mOriginalNode = originalNode;
    mOriginalParent = originalParent;
    mOriginalPosition = originalPosition;
  }

  public ImmutableModelNode getOriginalNode()
  {
    return mOriginalNode;
  }

  public ImmutableModelNode getOriginalParentNode()
  {
    return mOriginalParent;
  }

  public int getOriginalPosition()
  {
    return mOriginalPosition;
  }

  /**
   * @return true when the node left its parent.
   */
  public boolean performsReparenting()
  {
    // A null original parent counts as reparenting, so a move with no known former parent is never
    // treated as a reorder within one parent.
    return mOriginalParent == null || !mOriginalParent.equals(getParentNode());
  }

  /**
   * Folds the previous move of the same node into this one: this event keeps where the node
   * was first, and the previous one leaves the list.
   */
  public void combinePreviousMove(MoveEvent previous, ChangeEventList list,
                                  MoveEventTracker tracker)
  {
    // Only the origin is copied; the destination stays this event's own, so moves A to B and then
    // B to C fold into one move A to C.
    mOriginalNode = previous.mOriginalNode;
    mOriginalParent = previous.mOriginalParent;
    mOriginalPosition = previous.mOriginalPosition;
    // The previous event must leave both the list and the tracker, or it would remain as a
    // separate move beside the combined one.
    list.remove(previous);
    tracker.remove(previous);
  }

  private ImmutableModelNode mOriginalNode;
  private ImmutableModelNode mOriginalParent;
  private int mOriginalPosition;
}
