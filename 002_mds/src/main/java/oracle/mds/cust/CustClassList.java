package oracle.mds.cust;

/**
 * Ordered list of customization classes; the last one is the tip layer that edits go to.
 */
public class CustClassList
{
  public CustClassList(CustomizationClass[] classes)
  {
    // Null becomes an empty list. The array is cloned, so later changes to the caller's array do
    // not reach this list.
    mClasses = classes == null ? new CustomizationClass[0] : classes.clone();
  }

  public int size()
  {
    return mClasses.length;
  }

  public CustomizationClass item(int i)
  {
    // Throws ArrayIndexOutOfBoundsException outside 0 to size() - 1.
    return mClasses[i];
  }

  private final CustomizationClass[] mClasses;
}
