package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * A change of a node's place: where the node is (parent, element siblings, position) and how
 * to refer to it, taken when the event is made.
 */
public abstract class ChangeElementEvent extends ChangeEvent
{
  /**
   * The place is read once here and never updated later. With a null doc, parent and siblings stay
   * null and the position stays 0.
   */
  protected ChangeElementEvent(ImmutableModelNode source, EventType type,
                               ImmutableModelDocument doc, ModelFactory factory,
                               InfoForLocalReference nodeRefInfo)
  {
    super(source, type, doc, factory);
    mNodeRefInfo = nodeRefInfo;
    if (doc != null)
    {
      mParent = doc.getParent(source);
      mPrevious = doc.getSibling(source, false);
      // Siblings are elements only.
      mNext = doc.getSibling(source, true);
      mPosition = doc.getPosition(source);
    }
  }

  public ImmutableModelNode getParentNode()
  {
    return mParent;
  }

  public ImmutableModelNode getPreviousSiblingNode()
  {
    return mPrevious;
  }

  public ImmutableModelNode getNextSiblingNode()
  {
    return mNext;
  }

  /**
   * @return the 1-based position of the node among its parent's elements.
   */
  public int getNodePosition()
  {
    return mPosition;
  }

  public InfoForLocalReference getNodeReferenceInfo()
  {
    return mNodeRefInfo;
  }

  /**
   * @return an array holding the reference brittleness when the node's reference is brittle,
   *         else an empty one.
   */
  public boolean[] isBrittle()
  {
    // A null reference, as text events have, gives an empty array.
    return mNodeRefInfo != null && mNodeRefInfo.isBrittle() ? new boolean[] { true } :
      new boolean[0];
  }

  private final InfoForLocalReference mNodeRefInfo;
  private ImmutableModelNode mParent;
  private ImmutableModelNode mPrevious;
  private ImmutableModelNode mNext;
  private int mPosition;
}
