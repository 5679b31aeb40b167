package oracle.mds.internal.query;

import oracle.mds.core.MDSReference;
import oracle.mds.query.ReferenceCondition;

/**
 * Base of the reference conditions. By default untyped references (those
 * without a role) count and no role is required.
 */
public abstract class ReferenceConditionImpl extends ConditionImpl
  implements ReferenceCondition
{
  /**
   * The reference is stored unchecked; refersTo dereferences it, so a condition built with null
   * fails when it is matched.
   */
  ReferenceConditionImpl(MDSReference ref)
  {
    mReference = ref;
  }

  public MDSReference getReference()
  {
    return mReference;
  }

  public boolean getIncludeUntyped()
  {
    return mIncludeUntyped;
  }

  public void setIncludeUntyped(boolean include)
  {
    mIncludeUntyped = include;
  }

  /**
   * @return the reference roles that count, or null for none
   */
  public String[] getRoleNames()
  {
    return mRoleNames;
  }

  public void setRoleNames(String[] roleNames)
  {
    // The array is kept as given, not copied, so later changes by the caller show through.
    mRoleNames = roleNames;
  }

  /**
   * @param value an attribute value
   * @return true if the value refers to this condition's document: its
   *         absolute name, optionally followed by "#" and a local reference
   *         when the condition names none
   */
  public boolean refersTo(String value)
  {
    if (value == null)
      return false;
    String target = mReference.getMOReference().getMOName().getAbsoluteName();
    // A condition that names a local reference accepts only that exact reference; a bare document
    // name then does not match.
    if (mReference.getLocalReference() != null)
      return value.equals(mReference.getAbsoluteReference());
    // The "#" keeps the prefix test to references into the same document: for target "/a/b.xml",
    // "/a/b.xml" and "/a/b.xml#x" match, "/a/b.xml2" does not.
    return value.equals(target) || value.startsWith(target + "#");
  }

  public String toString()
  {
    return getClass().getSimpleName() + "(" + mReference + ")";
  }

  private final MDSReference mReference;
  private boolean mIncludeUntyped = true;
  private String[] mRoleNames;
}
