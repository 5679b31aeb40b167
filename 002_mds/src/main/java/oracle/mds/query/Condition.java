package oracle.mds.query;

/**
 * A condition of a query. Conditions are made with {@link ConditionFactory}
 * and combined with {@link #and(Condition)} and {@link #or(Condition)}.
 */
public interface Condition
{
  /**
   * The kinds of simple conditions.
   */
  public enum ConditionType
  {
    /**
     * Only simple conditions have a type; AND/OR combinations report null here and use getLogical.
     */
    ATTRIBUTE_CONDITION, ELEMENT_CONDITION, MOTYPE_CONDITION, NAME_CONDITION,
    MDX_CONDITION, MDX_NULL_CONDITION, REFERENCE_FROM_CONDITION,
    REFERENCE_TO_CONDITION, TEXT_CONDITION
  }

  /**
   * @return the kind of a simple condition, null for an AND/OR of conditions
   */
  public ConditionType getConditionType();

  /**
   * @return "AND" or "OR" for a combined condition, null for a simple one
   */
  public String getLogical();

  /**
   * @return the logical operator object of a combined condition, or null
   */
  public Object getLogicalOp();

  /**
   * @return a condition true when this one and the other one are true
   */
  public Condition and(Condition other);

  /**
   * @return a condition true when this one or the other one is true
   */
  public Condition or(Condition other);
}
