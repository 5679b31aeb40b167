package oracle.mds.internal.util;

/**
 * A cache key made of two keys (for example the key of a base document and that of its
 * extended metadata); equal when both parts are equal.
 */
public final class PartsKey
{
  public PartsKey(Object first, Object second)
  {
    mFirst = first;
    mSecond = second;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof PartsKey))
      return false;
    PartsKey k = (PartsKey) o;
    // Objects.equals lets either part be null; two keys with null in the same place are equal.
    return java.util.Objects.equals(mFirst, k.mFirst) && java.util.Objects.equals(mSecond, k.mSecond);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same two parts in the same order as equals compares them, so equal keys hash
    // alike.
    return java.util.Objects.hash(mFirst, mSecond);
  }

  @Override
  public String toString()
  {
    return "[" + mFirst + ", " + mSecond + "]";
  }

  private final Object mFirst;
  private final Object mSecond;
}
