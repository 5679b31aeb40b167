/*
 * Holds a condition on an extended metadata predicate: its namespace, name, value and a case flag.
 * It has no test method of its own, and ParsedElement.test returns false for it because its type
 * falls to the default case there.
 */
package oracle.mds.internal.query;

import oracle.mds.query.MDXCondition;

/**
 * Condition on the value of an extended metadata predicate.
 */
public class MDXConditionImpl extends ConditionImpl implements MDXCondition
{
  public MDXConditionImpl(String predicateNamespace, String predicateName,
                          String value, boolean caseInsensitive)
  {
    mPredicateNamespace = predicateNamespace;
    mPredicateName = predicateName;
    mValue = value;
    mCaseInsensitive = caseInsensitive;
  }

  /**
   * MDXNullConditionImpl overrides this to call visitMDXNull instead.
   */
  public void accept(ConditionVisitor visitor)
  {
    visitor.visitMDX(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.MDX_CONDITION;
  }

  public String getPredicateName()
  {
    return mPredicateName;
  }

  public String getPredicateNamespace()
  {
    return mPredicateNamespace;
  }

  public String getValue()
  {
    return mValue;
  }

  public boolean isCaseInsensitive()
  {
    return mCaseInsensitive;
  }

  private final String mPredicateNamespace;
  private final String mPredicateName;
  private final String mValue;
  private final boolean mCaseInsensitive;
}
