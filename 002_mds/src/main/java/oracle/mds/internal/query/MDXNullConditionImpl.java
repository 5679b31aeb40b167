package oracle.mds.internal.query;

/**
 * Matches documents that have no value for an extended metadata predicate.
 */
public class MDXNullConditionImpl extends MDXConditionImpl
{
  public MDXNullConditionImpl(String predicateNamespace, String predicateName)
  {
    // Has no value and is never case-insensitive. It keeps the predicate accessors but has its own
    // type and visitor method.
    super(predicateNamespace, predicateName, null, false);
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitMDXNull(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.MDX_NULL_CONDITION;
  }
}
