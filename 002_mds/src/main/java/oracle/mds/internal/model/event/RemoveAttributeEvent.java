/*
 * Records that an attribute was removed. Unlike ModifyAttributeEvent it keeps no new value, only
 * the old one, which ChangeAttributeEvent holds together with the namespace and qualified name.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * An attribute removed.
 */
public class RemoveAttributeEvent extends ChangeAttributeEvent
{
  public RemoveAttributeEvent(ImmutableModelNode source, InfoForLocalReference nodeRefInfo,
                              String namespace, String qname, String oldValue,
                              ImmutableModelDocument doc, ModelFactory factory)
  {
    // REMOVE_ATTRIBUTE_EVENT lets listeners tell a removal apart from a modification of the same
    // attribute.
    super(source, EventType.REMOVE_ATTRIBUTE_EVENT, nodeRefInfo, namespace, qname, oldValue,
          doc, factory);
  }
}
