/*
 * Records a node put in the place of another. Because it is an InsertEvent, the new node gets the
 * same snapshot and placement handling, and the event also keeps the node it replaced.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * A node put in the place of a deleted one.
 */
public class ReplaceEvent extends InsertEvent
{
  public ReplaceEvent(ImmutableModelNode source, ImmutableModelNode replaced,
                      InfoForLocalReference replacedRefInfo, boolean brittle,
                      ImmutableModelDocument doc, ModelFactory factory)
  {
    this(source, EventType.REPLACE_EVENT, replaced, replacedRefInfo, doc, factory);
  }

  /**
   * Protected so that RootnodeReplaceEvent can supply ROOTNODE_REPLACE_EVENT.
   */
  protected ReplaceEvent(ImmutableModelNode source, EventType type, ImmutableModelNode replaced,
                         InfoForLocalReference replacedRefInfo, ImmutableModelDocument doc,
                         ModelFactory factory)
  {
    // The replaced node's reference info becomes this event's node reference, so the event is
    // identified by the old node's reference and not by the new node's.
    super(source, type, replacedRefInfo, doc, factory);
    mReplaced = replaced;
  }

  public ImmutableModelNode getReplacedNode()
  {
    return mReplaced;
  }

  private final ImmutableModelNode mReplaced;
}
