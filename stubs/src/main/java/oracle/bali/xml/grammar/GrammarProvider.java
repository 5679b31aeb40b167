/* Stand-in for oracle.bali.xml.grammar.GrammarProvider of the vendor's XML editor library
 * (no registry serves it): the grammars known to a type manager. */
package oracle.bali.xml.grammar;

import java.util.Collection;

public interface GrammarProvider
{
  Collection<Grammar> getGrammars();
}
