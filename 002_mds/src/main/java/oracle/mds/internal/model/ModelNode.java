package oracle.mds.internal.model;

import oracle.mds.internal.cust.TipCustInfoMutationListener;
import oracle.mds.internal.model.event.ChangeEvent;

/**
 * A node of a content model that can be changed.
 */
public interface ModelNode extends ImmutableModelNode
{
  /**
   * Records, when the document collects it, which tip-layer customization the event made.
   */
  void setTipCustInfoForEvent(ChangeEvent event, TipCustInfoMutationListener listener);

  void setAttribute(Object context, String namespace, String qname, String value,
                    Object listener);

  void removeAttribute(Object context, String namespace, String qname, Object listener);
}
