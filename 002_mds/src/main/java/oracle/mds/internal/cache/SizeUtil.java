package oracle.mds.internal.cache;

import org.w3c.dom.Node;

/**
 * Estimates the size of cached content.
 */
public final class SizeUtil
{
  private SizeUtil()
  {
  }

  /**
   * Returns an estimate, in characters, of the serialized size of the DOM node.
   */
  public static long domSize(Node node)
  {
    if (node == null)
      return 0L;
    long size = (node.getNodeValue() == null) ? 0 : node.getNodeValue().length();
    // Adds twice the name's length plus 5. An element "ab" with no value, attributes or children
    // counts 2*2+5 = 9.
    size += 2 * ((node.getNodeName() == null) ? 0 : node.getNodeName().length()) + 5;
    if (node.getAttributes() != null)
      for (int i = 0; i < node.getAttributes().getLength(); i++)
        size += domSize(node.getAttributes().item(i));
    for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
      size += domSize(c);
    return size;
  }
}
