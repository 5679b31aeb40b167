package oracle.mds.internal.update;

import oracle.bali.xml.dom.ref.NodeRef;
import oracle.mds.internal.model.ModelNode;
import oracle.mds.internal.model.event.DeleteEvent;

/**
 * Told before a node is (or may be) removed.
 */
public interface NodeRemovedListener
{
  /**
   * Two forms: with the recorded delete event, or with the node and its reference.
   */
  void handleNodeRemovalPreHook(DeleteEvent event);

  void handleNodeRemovalPreHook(ModelNode node, NodeRef nodeRef);
}
