/* Stand-in for oracle.bali.xml.grammar.ElementDef of the vendor's XML editor library
 * (no registry serves it): the definition of an element in a grammar. */
package oracle.bali.xml.grammar;

public class ElementDef
{
  public ElementDef(QualifiedName name, boolean global)
  {
    mName = name;
    mGlobal = global;
  }

  public QualifiedName getQualifiedName()
  {
    return mName;
  }

  /** Returns true if the element is declared at the top level of its grammar. */
  public boolean isGlobal()
  {
    return mGlobal;
  }

  private final QualifiedName mName;
  private final boolean mGlobal;
}
