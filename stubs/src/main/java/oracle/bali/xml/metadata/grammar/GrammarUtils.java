/* Stand-in for oracle.bali.xml.metadata.grammar.GrammarUtils of the vendor's XML editor
 * library (no registry serves it): grammar look-ups by XmlKey. */
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

public final class GrammarUtils
{
  private GrammarUtils()
  {
  }

  /** Returns the definition of the key's element, null if unknown. */
  public static ElementDef getElementDef(GrammarResolver resolver, XmlKey key)
  {
    return (resolver == null || key == null) ? null
         : resolver.getElementDef(key.getElementQNamePath());
  }

  public static boolean isElementDefGloballyDefined(GrammarResolver resolver, ElementDef def)
  {
    return def != null && def.isGlobal();
  }
}
