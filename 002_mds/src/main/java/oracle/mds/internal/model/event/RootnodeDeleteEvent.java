/*
 * Records that the root element was removed. It keeps the LocalReference it was given, alongside
 * the InfoForLocalReference built from that reference for DeleteEvent.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.naming.LocalReference;

/**
 * The root element removed (to be replaced).
 */
public class RootnodeDeleteEvent extends DeleteEvent
{
  public RootnodeDeleteEvent(ImmutableModelNode source, LocalReference ref,
                             ImmutableModelDocument doc, ModelFactory factory)
  {
    // A null reference gives null info; otherwise the reference's string form is wrapped with the
    // flag false.
    super(source, EventType.ROOTNODE_DELETE_EVENT,
          ref == null ? null : new InfoForLocalReference(ref.toString(), false), doc, factory);
    mRef = ref;
  }

  public LocalReference getNodeReference()
  {
    return mRef;
  }

  private final LocalReference mRef;
}
