package oracle.mds.type;

import java.util.Collections;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.mds.config.TypeConfig;

/**
 * Knows the grammars of typed documents configured by <code>TypeConfig</code>. Without
 * configured grammars no element has a definition and documents are not type checked.
 */
public class TypeManager
{
  public TypeManager(TypeConfig config)
  {
    mConfig = config;
  }

  /**
   * @return the definition of the element, or null when no grammar defines it.
   */
  public ElementDef getElementDef(String namespaceURI, String localName)
  {
    // Always null, so every lookup through the resolver finds no definition.
    return null;
  }

  /**
   * @return a resolver that finds an element's definition by its name, as getElementDef does.
   */
  public GrammarResolver getGrammarResolver()
  {
    return path -> {
      // Only the last name of the path decides; an empty path throws IndexOutOfBoundsException.
      QualifiedName last = path.get(path.size() - 1);
      return getElementDef(last.getNamespace(), last.getName());
    };
  }

  public TypeConfig getTypeConfig()
  {
    return mConfig;
  }

  /**
   * @return the provider of the configured grammars, which has none
   */
  public GrammarProvider getGrammarProvider()
  {
    // Each call returns a new provider whose grammar list is empty.
    return () -> Collections.<Grammar>emptyList();
  }

  private final TypeConfig mConfig;
}
