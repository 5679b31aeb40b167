/* Stand-in for oracle.bali.xml.grammar.QualifiedName of the vendor's XML editor library
 * (no registry serves it): a namespace URI and a local name. */
package oracle.bali.xml.grammar;

/**
 * Equality needs a matching local name and namespace, with null matching only null; the hash uses
 * the local name alone.
 */
public final class QualifiedName
{
  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  private QualifiedName(String namespace, String name)
  {
    mNamespace = namespace;
    mName = name;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getName()
  {
    return mName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof QualifiedName))
      return false;
    QualifiedName q = (QualifiedName)o;
    return mName.equals(q.mName)
      && (mNamespace == null ? q.mNamespace == null : mNamespace.equals(q.mNamespace));
  }

  @Override
  public int hashCode()
  {
    return mName.hashCode();
  }

  @Override
  public String toString()
  {
    return (mNamespace == null ? "" : "{" + mNamespace + "}") + mName;
  }

  private final String mNamespace;
  private final String mName;
}
