/*
 * Base of attribute change events. It keeps the attribute's namespace, qualified name and previous
 * value, plus how to refer to the element. Everything is fixed at creation except the old value,
 * which setOldValue may replace.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * An attribute of an element set or removed.
 */
public abstract class ChangeAttributeEvent extends ChangeEvent
{
  protected ChangeAttributeEvent(ImmutableModelNode source, EventType type,
                                 InfoForLocalReference nodeRefInfo, String namespace,
                                 String qname, String oldValue, ImmutableModelDocument doc,
                                 ModelFactory factory)
  {
    super(source, type, doc, factory);
    // For an id change, the DOM model passes the element's earlier reference here, not its current
    // one.
    mNodeRefInfo = nodeRefInfo;
    mNamespace = namespace;
    mQName = qname;
    mOldValue = oldValue;
  }

  public InfoForLocalReference getNodeReferenceInfo()
  {
    return mNodeRefInfo;
  }

  public String getAttributeQName()
  {
    return mQName;
  }

  public String getAttributeNamespace()
  {
    return mNamespace;
  }

  public String getOldValue()
  {
    return mOldValue;
  }

  public void setOldValue(String oldValue)
  {
    mOldValue = oldValue;
  }

  /**
   * Events are not shared, so they can be changed in place.
   */
  public void prepareForMutation()
  {
  }

  @Override
  public String toString()
  {
    // Adds " @" and the qualified name to the base text, e.g. "... @width".
    return super.toString() + " @" + mQName;
  }

  private final InfoForLocalReference mNodeRefInfo;
  private final String mNamespace;
  private final String mQName;
  private String mOldValue;
}
