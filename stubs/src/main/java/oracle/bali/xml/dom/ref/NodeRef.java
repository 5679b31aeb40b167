/* Stand-in for oracle.bali.xml.dom.ref.NodeRef of the vendor's XML editor library
 * (no registry serves it): a reference to a DOM node. */
package oracle.bali.xml.dom.ref;

import org.w3c.dom.Node;

public final class NodeRef
{
  NodeRef(Node node)
  {
    mNode = node;
  }

  public Node getNode()
  {
    return mNode;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof NodeRef) && ((NodeRef)o).mNode == mNode;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(mNode);
  }

  private final Node mNode;
}
