package oracle.mds.query;

/**
 * Condition on an extended metadata predicate of a document.
 */
public interface MDXCondition extends Condition
{
  public String getPredicateName();

  public String getPredicateNamespace();

  public String getValue();

  /**
   * When true, the value is matched regardless of letter case.
   */
  public boolean isCaseInsensitive();
}
