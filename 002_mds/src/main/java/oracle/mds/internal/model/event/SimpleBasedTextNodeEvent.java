/*
 * Records that the text of a simple-typed element was inserted, changed or deleted. The mutation
 * kind and new value can be set again so that later edits update this one event, while the
 * previous value is fixed at creation. A CDATA flag records how the text node is written.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;

/**
 * The text content of an element of simple type inserted, changed or removed.
 */
public class SimpleBasedTextNodeEvent extends ChangeElementEvent
{
  public static enum MutationType { INSERTED, CHARACTER_DATA_MODIFIED, DELETED }

  public SimpleBasedTextNodeEvent(ImmutableModelNode source, ImmutableModelDocument doc,
                                  ModelFactory factory, MutationType type, String value,
                                  String previousValue)
  {
    // No node reference info is passed up; ChangeElementEvent receives null.
    super(source, EventType.SIMPLE_BASED_TEXTNODE_EVENT, doc, factory, null);
    mMutationType = type;
    mValue = value;
    mPrevious = previousValue;
  }

  public MutationType getMutationType()
  {
    return mMutationType;
  }

  public void setMutationType(MutationType type)
  {
    mMutationType = type;
  }

  public String getModifiedValue()
  {
    return mValue;
  }

  public void setModifiedValue(String value)
  {
    mValue = value;
  }

  public String getPreviousValue()
  {
    return mPrevious;
  }

  public boolean isCDATA()
  {
    return mCDATA;
  }

  public void setTextNodeAsCDATA(boolean cdata)
  {
    mCDATA = cdata;
  }

  private MutationType mMutationType;
  private String mValue;
  /**
   * Final, so the value given at creation survives any later call to setModifiedValue or
   * setMutationType.
   */
  private final String mPrevious;
  private boolean mCDATA;
}
