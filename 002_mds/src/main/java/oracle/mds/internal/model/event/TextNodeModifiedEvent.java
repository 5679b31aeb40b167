/*
 * Records that a text node's text changed from one value to another. Both values are fixed at
 * creation, and no reference info is passed to ChangeElementEvent.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;

/**
 * The text of a text node changed.
 */
public class TextNodeModifiedEvent extends ChangeElementEvent
{
  public TextNodeModifiedEvent(ImmutableModelNode source, String previous, String modified,
                               ImmutableModelDocument doc, ModelFactory factory)
  {
    // Note the argument order: the constructor takes the previous value before the modified one.
    super(source, EventType.MODIFY_TEXTNODE_EVENT, doc, factory, null);
    mPrevious = previous;
    mModified = modified;
  }

  public String getPreviousValue()
  {
    return mPrevious;
  }

  public String getModifiedValue()
  {
    return mModified;
  }

  private final String mPrevious;
  private final String mModified;
}
