/*
 * Records an attribute set to a new value. ChangeAttributeEvent holds the node, namespace,
 * qualified name and old value, and only the new value is kept here.
 */
package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * An attribute set to a new value.
 */
public class ModifyAttributeEvent extends ChangeAttributeEvent
{
  public ModifyAttributeEvent(ImmutableModelNode source, InfoForLocalReference nodeRefInfo,
                              String namespace, String qname, String value, String oldValue,
                              ImmutableModelDocument doc, ModelFactory factory)
  {
    // The old value goes to the superclass, so only the new value needs a field of its own.
    super(source, EventType.MODIFY_ATTRIBUTE_EVENT, nodeRefInfo, namespace, qname, oldValue,
          doc, factory);
    mValue = value;
  }

  public String getAttributeValue()
  {
    return mValue;
  }

  private final String mValue;
}
