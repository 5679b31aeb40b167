/* Stand-in for oracle.bali.xml.dom.ref.NodeRefFactory of the vendor's XML editor library
 * (no registry serves it): makes NodeRefs. */
package oracle.bali.xml.dom.ref;

import org.w3c.dom.Node;

public final class NodeRefFactory
{
  private NodeRefFactory()
  {
  }

  public static NodeRef getNodeRef(Node node)
  {
    return (node == null) ? null : new NodeRef(node);
  }
}
