package oracle.mds.internal.cust;

import javax.xml.namespace.QName;

import oracle.bali.xml.dom.ref.NodeRef;
import oracle.mds.cust.TipCustInfo;
import oracle.mds.internal.model.ModelNode;

/**
 * Told before the tip-layer customization info of a node changes (to be able to undo it).
 */
public interface TipCustInfoMutationListener
{
  /**
   * Called before the change, with the info it replaces, so that the listener can restore it.
   */
  void handleAttributeTipCustInfoPreHook(ModelNode node, QName attribute, TipCustInfo previous);

  void handleChildNodeTipCustInfoPreHook(ModelNode parent, NodeRef parentRef, ModelNode child,
                                         NodeRef childRef, TipCustInfo previous);

  void handleNodeCustLayersPreHook(ModelNode node, NodeRef nodeRef);
}
