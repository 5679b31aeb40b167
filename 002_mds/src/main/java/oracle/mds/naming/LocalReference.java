/*
 * Parses and classifies the string form of a reference to an element in a document.
 * createLocalReference sorts a string into one of three kinds, and that kind is fixed for the life
 * of the object. A string starting with "/" is accepted as a location path with no further check.
 * Any other string must be one id or several ids joined by single ":" characters.
 */
package oracle.mds.naming;

/**
 * A reference to an element inside a document: an id ("button1"), a composite of ids separated
 * by ":" ("region1:button1"), or a location path ("/page/region[2]").
 */
public class LocalReference
{
  /** The kinds of local reference. */
  public static final class LocalReferenceType
  {
    /**
     * The constructor is private, so the three constants below are the only instances, and kinds
     * can be compared with ==.
     */
    private LocalReferenceType(String name)
    {
      mName = name;
    }

    @Override
    public String toString()
    {
      return mName;
    }

    private final String mName;
  }

  public static final LocalReferenceType ID_REFERENCE = new LocalReferenceType("ID_REFERENCE");
  public static final LocalReferenceType COMPOSITE_LOCAL_REFERENCE = new LocalReferenceType("COMPOSITE_LOCAL_REFERENCE");
  public static final LocalReferenceType LOCATION_PATH = new LocalReferenceType("LOCATION_PATH");

  private LocalReference(String value, LocalReferenceType type)
  {
    mValue = value;
    mType = type;
  }

  public static LocalReference createLocalReference(String value)
    throws InvalidReferenceException
  {
    // Null and "" are both rejected here, so every LocalReference has a non-empty value.
    if (value == null || value.isEmpty())
      throw new InvalidReferenceException(value, "empty local reference");
    // The path syntax is not checked: "/page/region[2]" and "/" are both accepted as
    // LOCATION_PATH.
    if (value.startsWith("/"))
      return new LocalReference(value, LOCATION_PATH);
    // This rejects empty ids such as ":a", "a:" and "a::b", and a "/" anywhere but the start, as
    // in "a/b".
    if (value.startsWith(":") || value.endsWith(":") || value.contains("::") || value.contains("/"))
      throw new InvalidReferenceException(value, "not an id, a composite id or a location path");
    // For example, "region1:button1" becomes COMPOSITE_LOCAL_REFERENCE and "button1" becomes
    // ID_REFERENCE.
    return new LocalReference(value, value.indexOf(':') >= 0 ? COMPOSITE_LOCAL_REFERENCE : ID_REFERENCE);
  }

  public String getLocalReferenceValue()
  {
    return mValue;
  }

  public LocalReferenceType getLocalReferenceType()
  {
    return mType;
  }

  /**
   * Only the value is compared, which is enough because createLocalReference derives the type from
   * the value.
   */
  @Override
  public boolean equals(Object o)
  {
    return o instanceof LocalReference && mValue.equals(((LocalReference) o).mValue);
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
  private final LocalReferenceType mType;
}
