package oracle.mds.type;

import oracle.bali.xml.metadata.XmlKey;

/**
 * Identifies the type of an element: its path of element names, as the
 * type manager's grammars see it.
 */
public final class TypeKey
{
  public static TypeKey getTypeKey(XmlKey xmlKey, TypeManager typeManager)
  {
    // Equality of the keys made here depends only on the XmlKey.
    return new TypeKey(xmlKey);
  }

  private TypeKey(XmlKey xmlKey)
  {
    mXmlKey = xmlKey;
  }

  public XmlKey getXmlKey()
  {
    return mXmlKey;
  }

  @Override
  public boolean equals(Object o)
  {
    // A null XmlKey makes equals, hashCode and toString throw.
    return (o instanceof TypeKey) && mXmlKey.equals(((TypeKey)o).mXmlKey);
  }

  @Override
  public int hashCode()
  {
    return mXmlKey.hashCode();
  }

  @Override
  public String toString()
  {
    return mXmlKey.toString();
  }

  private final XmlKey mXmlKey;
}
