/*
 * An element condition applied to a document's top element: ParsedElement.test checks its name and
 * subcondition at the root rather than at the current element, and treats it as document level.
 */
package oracle.mds.internal.query;

import oracle.mds.query.Condition;
import oracle.mds.query.MOTypeCondition;

/**
 * Matches documents by their top element.
 */
public class MOTypeConditionImpl extends ElementConditionImpl implements MOTypeCondition
{
  public MOTypeConditionImpl(String namespace, String name, Condition subcondition)
  {
    super(namespace, name, subcondition);
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitMOType(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.MOTYPE_CONDITION;
  }
}
