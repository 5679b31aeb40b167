/*
 * Records that the root element was replaced by a new one. Like RootnodeDeleteEvent, it keeps the
 * replaced node's LocalReference and derives from it the reference info passed to ReplaceEvent.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.naming.LocalReference;

/**
 * The root element replaced by a new one.
 */
public class RootnodeReplaceEvent extends ReplaceEvent
{
  public RootnodeReplaceEvent(ImmutableModelNode source, ImmutableModelNode replaced,
                              LocalReference replacedRef, ImmutableModelDocument doc,
                              ModelFactory factory)
  {
    // A null reference gives null info; otherwise its string form is wrapped with the flag false,
    // and ROOTNODE_REPLACE_EVENT takes the place of REPLACE_EVENT.
    super(source, EventType.ROOTNODE_REPLACE_EVENT, replaced,
          replacedRef == null ? null : new InfoForLocalReference(replacedRef.toString(), false),
          doc, factory);
    mReplacedRef = replacedRef;
  }

  public LocalReference getReplacedNodeReference()
  {
    return mReplacedRef;
  }

  private final LocalReference mReplacedRef;
}
