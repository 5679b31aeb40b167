package oracle.mds.internal.query;

/**
 * The logical operators that join conditions; toString gives the SQL word.
 */
public final class Logical
{
  /**
   * Only these two instances exist, so operators are compared with ==.
   */
  public static final Logical AND = new Logical("AND");
  public static final Logical OR = new Logical("OR");

  private Logical(String name)
  {
    mName = name;
  }

  public String toString()
  {
    return mName;
  }

  private final String mName;
}
