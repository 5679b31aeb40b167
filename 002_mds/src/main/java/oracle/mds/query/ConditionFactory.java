package oracle.mds.query;

import oracle.mds.core.MDSReference;
import oracle.mds.internal.query.AttributeConditionImpl;
import oracle.mds.internal.query.ElementConditionImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.ReferenceFromConditionImpl;
import oracle.mds.internal.query.ReferenceToConditionImpl;

/**
 * Makes the conditions of queries.
 */
public final class ConditionFactory
{
  /**
   * Only static factory methods; no instances.
   */
  private ConditionFactory()
  {
  }

  /**
   * Matches names in a package.
   * @param packagePath the package, for example "/pkg"
   * @param docName the document name, "%" matches any characters
   * @param recursive true to match in the sub-packages too
   */
  public static NameCondition createNameCondition(String packagePath,
                                                  String docName,
                                                  boolean recursive)
  {
    // The last argument is always null for name conditions made here.
    return new NameConditionImpl(packagePath, docName, recursive, null);
  }

  /**
   * Matches elements that have the attribute with the given value.
   */
  public static AttributeCondition createAttributeCondition(String namespace,
                                                            String name,
                                                            String value)
  {
    // A single-element array with comparator "="; a null value gives an array holding null.
    return new AttributeConditionImpl(namespace, name, "=",
                                      new String[] { value }, null);
  }

  /**
   * Matches elements with the given name, and the subcondition if not null.
   */
  public static ElementCondition createElementCondition(String namespace,
                                                        String name,
                                                        Condition subcondition)
  {
    // With a null subcondition, only the element's namespace and name are matched.
    return new ElementConditionImpl(namespace, name, subcondition);
  }

  /**
   * Matches the elements that refer to the given document or element.
   */
  public static ReferenceToCondition createReferenceToCondition(MDSReference ref)
  {
    // Finds elements whose references point at ref.
    return new ReferenceToConditionImpl(ref);
  }

  /**
   * Matches what the given document or element refers to.
   */
  public static ReferenceFromCondition createReferenceFromCondition(MDSReference ref)
  {
    // Finds the documents or elements that ref points at.
    return new ReferenceFromConditionImpl(ref);
  }
}
