/* Stand-in for oracle.bali.xml.metadata.XmlKey of the vendor's XML editor library
 * (no registry serves it): identifies an element by the names on its path from the root. */
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public interface XmlKey
{
  /** Returns the element names from the root down to the element. */
  List<QualifiedName> getElementQNamePath();
}
