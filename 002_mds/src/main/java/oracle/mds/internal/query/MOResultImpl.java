/*
 * A metadata object document result that adds its top element's QName, an optional role name and a
 * map from each predicate to its values. The three-argument constructor leaves the role null.
 */
package oracle.mds.internal.query;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSReference;
import oracle.mds.core.Predicate;

/**
 * A metadata object document found by a query, with its top element and the
 * values of the retrieved predicates.
 */
public class MOResultImpl extends DocumentResultImpl
{
  public MOResultImpl(MDSReference ref, QName docElem,
                      Map<Predicate, List<String>> predicateValues)
  {
    this(ref, docElem, null, predicateValues);
  }

  public MOResultImpl(MDSReference ref, QName docElem, String roleName,
                      Map<Predicate, List<String>> predicateValues)
  {
    super(ref);
    mDocElem = docElem;
    mRoleName = roleName;
    mPredicateValues = predicateValues;
  }

  public MDSReference getReference()
  {
    return getMDSReference();
  }

  public QName getDocumentElement()
  {
    return mDocElem;
  }

  public String getRoleName()
  {
    return mRoleName;
  }

  public List<String> getPredicateValues(Predicate predicate)
  {
    // Returns null both for a null map and for a predicate absent from the map, so callers cannot
    // tell these two cases apart.
    return mPredicateValues == null ? null : mPredicateValues.get(predicate);
  }

  private final QName mDocElem;
  private final String mRoleName;
  private final Map<Predicate, List<String>> mPredicateValues;
}
