/* Stand-in for oracle.bali.xml.metadata.DomNodeXmlKey of the vendor's XML editor library
 * (no registry serves it): the XmlKey of a DOM element. */
package oracle.bali.xml.metadata;

import java.util.LinkedList;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Node;

public final class DomNodeXmlKey
{
  private DomNodeXmlKey()
  {
  }

  /**
   * Returns the key of the element: the names of the elements from the
   * document element down to it.
   */
  public static XmlKey createImmutableXmlKey(GrammarResolver resolver, Node node)
  {
    LinkedList<QualifiedName> path = new LinkedList<QualifiedName>();
    for (Node n = node; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode())
    {
      String local = (n.getLocalName() != null) ? n.getLocalName() : n.getNodeName();
      path.addFirst(QualifiedName.getQualifiedName(n.getNamespaceURI(), local));
    }
    return ImmutableXmlKey.createElementKey(path);
  }
}
