package oracle.mds.query;

/**
 * Condition on the value of an element attribute.
 */
public interface AttributeCondition extends Condition
{
  public String getAttributeName();

  /**
   * @return the attribute namespace, null for any
   */
  public String getNamespace();

  /**
   * @return the comparator ("=", "<>", "<", "<=", ">", ">=", "LIKE"), null
   *         for a list of values
   */
  public String getComparator();

  public Number getAttributeNumberValue();

  /**
   * For the factory's condition this holds a single value compared with "=".
   */
  public String[] getAttributeStringValues();
}
