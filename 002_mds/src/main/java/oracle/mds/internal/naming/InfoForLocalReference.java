package oracle.mds.internal.naming;

/**
 * What is needed to refer to a node of a document: its local reference and whether that
 * reference is brittle (a position, not an id).
 */
public class InfoForLocalReference
  implements Cloneable
{
  public InfoForLocalReference(String localReference, boolean brittle)
  {
    mLocalReference = localReference;
    mBrittle = brittle;
  }

  public String getLocalReference()
  {
    return mLocalReference;
  }

  public boolean isBrittle()
  {
    return mBrittle;
  }

  /**
   * Both fields are final and immutable, so the shallow copy from super.clone is a full copy.
   */
  @Override
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen, since the class implements Cloneable.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String toString()
  {
    // For example "x" with brittle set prints as "x (brittle)".
    return mLocalReference + (mBrittle ? " (brittle)" : "");
  }

  private final String mLocalReference;
  private final boolean mBrittle;
}
