/*
 * An immutable value naming an extended metadata predicate by namespace and local name, which
 * compares equal when both parts match.
 */
package oracle.mds.core;

/**
 * Names an extended metadata predicate by namespace and local name.
 */
public final class Predicate
{
  public Predicate(String namespace, String name)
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
    // Namespaces are compared through String.valueOf, so two predicates that both have a null
    // namespace match.
    return o instanceof Predicate && String.valueOf(mNamespace).equals(
      String.valueOf(((Predicate)o).mNamespace)) && mName.equals(((Predicate)o).mName);
  }

  @Override
  public int hashCode()
  {
    // Hashing uses only the name, which stays consistent with equals because equal predicates
    // share a name.
    return mName.hashCode();
  }

  private final String mNamespace;
  private final String mName;
}
