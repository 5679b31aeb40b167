/* Stand-in for oracle.bali.xml.metadata.ImmutableXmlKey of the vendor's XML editor library
 * (no registry serves it): an XmlKey that does not change. */
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * The path is copied into an unmodifiable list, and any XmlKey with an equal path counts as equal.
 */
public final class ImmutableXmlKey implements XmlKey
{
  public static ImmutableXmlKey createElementKey(QualifiedName name)
  {
    return new ImmutableXmlKey(Collections.singletonList(name));
  }

  public static ImmutableXmlKey createElementKey(String namespace, String localName)
  {
    return createElementKey(QualifiedName.getQualifiedName(namespace, localName));
  }

  public static ImmutableXmlKey createElementKey(List<QualifiedName> path)
  {
    return new ImmutableXmlKey(path);
  }

  private ImmutableXmlKey(List<QualifiedName> path)
  {
    mPath = Collections.unmodifiableList(new ArrayList<QualifiedName>(path));
  }

  public List<QualifiedName> getElementQNamePath()
  {
    return mPath;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof XmlKey) && mPath.equals(((XmlKey)o).getElementQNamePath());
  }

  @Override
  public int hashCode()
  {
    return mPath.hashCode();
  }

  @Override
  public String toString()
  {
    return mPath.toString();
  }

  private final List<QualifiedName> mPath;
}
