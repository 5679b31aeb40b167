package oracle.mds.internal.query;

import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.query.ReferenceFromCondition;

/**
 * Matches what the reference's document or element refers to. The state
 * fields are reset by the query before each run.
 */
public class ReferenceFromConditionImpl extends ReferenceConditionImpl
  implements ReferenceFromCondition
{
  public ReferenceFromConditionImpl(MDSReference ref)
  {
    super(ref);
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitReference(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.REFERENCE_FROM_CONDITION;
  }

  /**
   * @return true when the referring document was changed in the session, so
   *         the references come from {@link #getParentRefs()}
   */
  public boolean getChildChanged()
  {
    return mChildChanged;
  }

  public void setChildChanged(boolean changed)
  {
    mChildChanged = changed;
  }

  public List<MDSReference> getParentRefs()
  {
    return mParentRefs;
  }

  /**
   * The list is kept as given, not copied.
   */
  public void setParentRefs(List<MDSReference> refs)
  {
    mParentRefs = refs;
  }

  public List<MDSReference> getMatchingElements()
  {
    return mMatchingElements;
  }

  public void setMatchingElements(List<MDSReference> refs)
  {
    mMatchingElements = refs;
  }

  /**
   * Forgets the references found in file stores.
   */
  public void resetFileParentRefs()
  {
    // After this, getFileParentRefs returns null until setFileParentRefs is called again.
    mFileParentRefs = null;
  }

  public List<MDSReference> getFileParentRefs()
  {
    return mFileParentRefs;
  }

  public void setFileParentRefs(List<MDSReference> refs)
  {
    mFileParentRefs = refs;
  }

  /**
   * These fields are false or null until the query sets them.
   */
  private boolean mChildChanged;
  private List<MDSReference> mParentRefs;
  private List<MDSReference> mMatchingElements;
  private List<MDSReference> mFileParentRefs;
}
