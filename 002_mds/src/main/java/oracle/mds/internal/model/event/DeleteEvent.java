/*
 * Records that a node is about to be removed. Both constructors pass the node, its reference info,
 * the document and the factory to ChangeElementEvent, and the protected one lets a subclass supply
 * its own event type.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * A node about to be removed (made while the node is still in place).
 */
public class DeleteEvent extends ChangeElementEvent
{
  public DeleteEvent(ImmutableModelNode source, InfoForLocalReference nodeRefInfo,
                     ImmutableModelDocument doc, ModelFactory factory)
  {
    this(source, EventType.DELETE_EVENT, nodeRefInfo, doc, factory);
  }

  /**
   * Protected so that RootnodeDeleteEvent can pass ROOTNODE_DELETE_EVENT in place of DELETE_EVENT.
   */
  protected DeleteEvent(ImmutableModelNode source, EventType type,
                        InfoForLocalReference nodeRefInfo, ImmutableModelDocument doc,
                        ModelFactory factory)
  {
    super(source, type, doc, factory, nodeRefInfo);
  }
}
