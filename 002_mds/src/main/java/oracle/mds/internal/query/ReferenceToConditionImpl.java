package oracle.mds.internal.query;

import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.query.ReferenceToCondition;

/**
 * Matches the elements that refer to the reference's document or element.
 */
public class ReferenceToConditionImpl extends ReferenceConditionImpl
  implements ReferenceToCondition
{
  public ReferenceToConditionImpl(MDSReference ref)
  {
    super(ref);
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitReference(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.REFERENCE_TO_CONDITION;
  }

  /**
   * @return true when the roles name the role toward the referred (parent)
   *         document, false for the role toward the referring one
   */
  public boolean isToParentRole()
  {
    return mToParentRole;
  }

  public void setToParentRole(boolean toParent)
  {
    mToParentRole = toParent;
  }

  public List<MDSReference> getUntypedChildren()
  {
    return mUntypedChildren;
  }

  /**
   * The list is kept as given, not copied.
   */
  public void setUntypedChildren(List<MDSReference> children)
  {
    mUntypedChildren = children;
  }

  /**
   * Unless it is set, the role names are read as roles toward the referred (parent) document.
   */
  private boolean mToParentRole = true;
  private List<MDSReference> mUntypedChildren;
}
