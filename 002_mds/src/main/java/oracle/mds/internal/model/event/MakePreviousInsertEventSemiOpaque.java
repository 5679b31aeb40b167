package oracle.mds.internal.model.event;

import oracle.mds.naming.LocalReference;

/**
 * Tells the change list that the insert just recorded for the same node is placed relative to
 * a node it cannot see (an opaque node).
 */
public class MakePreviousInsertEventSemiOpaque extends ChangeEvent
{
  /**
   * There is no document, so no ancestors are recorded. The source must not be null.
   */
  public MakePreviousInsertEventSemiOpaque(Object source, LocalReference opaqueRef,
                                           String relation)
  {
    super(source, EventType.OPAQUE_EVENT, null, null);
    mRef = opaqueRef;
    mRelation = relation;
  }

  public LocalReference getReferencedOpaqueNodeLocalReference()
  {
    return mRef;
  }

  public String getReferencedOpaqueRelation()
  {
    return mRelation;
  }

  private final LocalReference mRef;
  private final String mRelation;
}
