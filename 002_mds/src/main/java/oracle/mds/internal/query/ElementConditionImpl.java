package oracle.mds.internal.query;

import oracle.mds.query.Condition;
import oracle.mds.query.ElementCondition;

/**
 * Matches elements by namespace and local name ("%" for any), and by an
 * optional subcondition on the element.
 */
public class ElementConditionImpl extends ConditionImpl implements ElementCondition
{
  public ElementConditionImpl(String namespace, String name, Condition subcondition)
  {
    mNamespace = namespace;
    mName = name;
    mSubcondition = (ConditionImpl)subcondition;
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitElement(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.ELEMENT_CONDITION;
  }

  public String getElementName()
  {
    return mName;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public ConditionImpl getSubcondition()
  {
    return mSubcondition;
  }

  /**
   * @return true if the element name fits; the subcondition is not tested
   */
  public boolean testName(String namespace, String localName)
  {
    // A null or "%" name matches any local name, and other names must match exactly, with no other
    // wildcards. A null namespace matches any, while "" matches only elements without a namespace.
    return (mName == null || "%".equals(mName) || mName.equals(localName)) &&
      (mNamespace == null || mNamespace.equals(namespace == null ? "" : namespace));
  }

  public String toString()
  {
    // For example "element({ns}item, sub)"; without a namespace the braces are left out.
    return "element(" + (mNamespace == null ? "" : "{" + mNamespace + "}") + mName +
      (mSubcondition == null ? "" : ", " + mSubcondition) + ")";
  }

  private final String mNamespace;
  private final String mName;
  private final ConditionImpl mSubcondition;
}
