/* Stand-in for oracle.bali.xml.grammar.Grammar of the vendor's XML editor library
 * (no registry serves it): the element definitions of one schema. */
package oracle.bali.xml.grammar;

import java.util.Collection;

public interface Grammar
{
  Collection<ElementDef> getElementDefs();
}
