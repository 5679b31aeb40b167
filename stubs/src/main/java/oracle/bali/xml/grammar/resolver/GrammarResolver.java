/* Stand-in for oracle.bali.xml.grammar.resolver.GrammarResolver of the vendor's XML editor
 * library (no registry serves it): finds the definition of an element by its path. */
package oracle.bali.xml.grammar.resolver;

import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;

public interface GrammarResolver
{
  /**
   * Returns the definition of the last element of the path (root first),
   * null if no grammar defines it there.
   */
  ElementDef getElementDef(List<QualifiedName> elementPath);
}
