package oracle.mds.internal.model.event;

import org.w3c.dom.Node;

/**
 * A design-time editor undid an action on a node.
 */
public class UndoActionEvent extends ChangeEvent implements TransactionSupportEvent
{
  public UndoActionEvent(Node target)
  {
    super(target, EventType.UNDO_ACTION_EVENT, null, null);
    // The target is also the event source; it is kept here typed as a DOM Node.
    mTarget = target;
  }

  public Node getTargetNode()
  {
    return mTarget;
  }

  private final Node mTarget;
}
