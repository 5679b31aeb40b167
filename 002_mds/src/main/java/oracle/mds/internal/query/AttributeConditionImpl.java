/*
 * Holds one attribute condition and checks it against a single attribute value string;
 * ParsedElement.test finds the attribute on an element and passes its value to test. When a number
 * value is set, it takes precedence over the string values.
 */
package oracle.mds.internal.query;

import java.util.Arrays;

import oracle.mds.query.AttributeCondition;

/**
 * Condition on an attribute value: one value with a comparator, a list of
 * values (no comparator), or a number.
 */
public class AttributeConditionImpl extends ConditionImpl implements AttributeCondition
{
  public AttributeConditionImpl(String namespace, String name, String comparator,
                                String[] stringValues, Number numberValue)
  {
    mNamespace = namespace;
    mName = name;
    mComparator = comparator;
    mStringValues = stringValues;
    mNumberValue = numberValue;
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitAttribute(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.ATTRIBUTE_CONDITION;
  }

  public String getAttributeName()
  {
    return mName;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getComparator()
  {
    return mComparator;
  }

  public Number getAttributeNumberValue()
  {
    return mNumberValue;
  }

  public String[] getAttributeStringValues()
  {
    return mStringValues;
  }

  /**
   * @param value the attribute value, null if the element lacks it
   * @return true if the value fits this condition
   */
  public boolean test(String value)
  {
    // A missing attribute never matches, whatever the comparator.
    if (value == null)
      return false;
    String cmp = mComparator;
    if (mNumberValue != null)
    {
      double d;
      try
      {
        d = Double.parseDouble(value.trim());
      }
      catch (NumberFormatException e)
      {
        return false;
      }
      // The value is trimmed and parsed as a double, with "=" when there is no comparator; for
      // example " 7 " against 5 with ">" gives Double.compare(7.0, 5.0) = 1, so true. Text that
      // does not parse yields false instead of throwing.
      return compare(Double.compare(d, mNumberValue.doubleValue()), cmp == null ? "=" : cmp);
    }
    // With neither a number nor string values, any value that is present matches.
    if (mStringValues == null)
      return true;
    // Without a comparator, the value must equal one of the listed strings, with case counted.
    if (cmp == null)
      return Arrays.asList(mStringValues).contains(value);
    if (cmp.equalsIgnoreCase("LIKE"))
      return ConditionUtil.like(value, mStringValues[0]);
    // Other comparators use only the first string value and compare lexically, so "b" > "a" holds;
    // an unknown comparator reaches compare's default and yields false.
    return compare(value.compareTo(mStringValues[0]), cmp);
  }

  private static boolean compare(int c, String cmp)
  {
    switch (cmp)
    {
      case "=": return c == 0;
      case "<>": case "!=": return c != 0;
      case "<": return c < 0;
      case "<=": return c <= 0;
      case ">": return c > 0;
      case ">=": return c >= 0;
      default: return false;
    }
  }

  public String toString()
  {
    return "@" + mName + (mComparator == null ? " in " : " " + mComparator + " ") +
      (mNumberValue != null ? mNumberValue : Arrays.toString(mStringValues));
  }

  private final String mNamespace;
  private final String mName;
  private final String mComparator;
  private final String[] mStringValues;
  private final Number mNumberValue;
}
