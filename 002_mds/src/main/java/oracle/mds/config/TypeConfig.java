package oracle.mds.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.mds.internal.config.jaxb.TypeConfigType;

/**
 * The &lt;type-config&gt; section: where the grammars of typed documents are found. With no
 * definitions no document is type checked.
 */
public class TypeConfig
{
  public TypeConfig(TypeConfigType bean, URL configURL)
  {
    if (bean.getTypeDefinitions() != null)
    {
      for (JAXBElement<String> def : bean.getTypeDefinitions().getUrlOrMdsOrFile())
      {
        // Element name plus text: a file element holding "types/a.xsd" gives "file:types/a.xsd".
        mDefinitions.add(def.getName().getLocalPart() + ":" + def.getValue());
      }
    }
  }

  /**
   * Merges the definitions of component configurations into a base configuration.
   */
  public TypeConfig(TypeConfig base, List<TypeConfig> others)
  {
    // Base definitions come first, then each component's in list order; duplicates are kept.
    if (base != null)
    {
      mDefinitions.addAll(base.mDefinitions);
    }
    for (TypeConfig tc : others)
    {
      mDefinitions.addAll(tc.mDefinitions);
    }
  }

  /**
   * @return the definitions, each "kind:location" with kind url, mds, file or classpath.
   */
  public List<String> getTypeDefinitions()
  {
    // A read-only view of the definitions in the order they were added.
    return Collections.unmodifiableList(mDefinitions);
  }

  private final List<String> mDefinitions = new ArrayList<String>();
}
