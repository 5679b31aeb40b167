package oracle.mds.query;

/**
 * Condition matching elements by name, with an optional condition on the
 * element itself.
 */
public interface ElementCondition extends Condition
{
  public String getElementName();

  public String getNamespace();

  /**
   * Null when only the element name is matched.
   */
  public Condition getSubcondition();
}
