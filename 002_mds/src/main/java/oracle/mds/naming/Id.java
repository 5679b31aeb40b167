package oracle.mds.naming;

/**
 * The id of a part of a metadata object (an element id), as used by dependencies.
 */
public class Id
{
  public Id(String value)
  {
    mValue = value;
  }

  public String getValue()
  {
    return mValue;
  }

  @Override
  public boolean equals(Object o)
  {
    // Equality and hash use the value only, so the value must not be null.
    return o instanceof Id && mValue.equals(((Id) o).mValue);
  }

  @Override
  public int hashCode()
  {
    return mValue.hashCode();
  }

  @Override
  public String toString()
  {
    return mValue;
  }

  private final String mValue;
}
