/*
 * An element found by a query. It holds its reference, the QNames of its document's top element
 * and of itself, and an optional role name. DocumentResultsGenerator builds these with a null role
 * for elements found in a session's changed documents.
 */
package oracle.mds.internal.query;

import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSReference;
import oracle.mds.query.ElementResult;
import oracle.mds.query.QueryItem;

/**
 * An element found by a query: the reference to it, the top element of its
 * document, its name, the retrieved attribute values and the reference role.
 */
public class ElementResultImpl extends DocumentResultImpl implements ElementResult
{
  public ElementResultImpl(MDSReference ref, QName docElem, QName elem, String roleName)
  {
    super(ref);
    mDocElem = docElem;
    mElem = elem;
    mRoleName = roleName;
  }

  public ElementResultImpl(MDSReference ref, QName docElem, QName elem,
                           List<QueryItemValue> retrievedItems, String roleName)
  {
    super(ref, retrievedItems);
    mDocElem = docElem;
    mElem = elem;
    mRoleName = roleName;
  }

  public ResultType getResultType()
  {
    return ResultType.ELEMENT;
  }

  public MDSReference getReference()
  {
    return getMDSReference();
  }

  public QName getDocumentElement()
  {
    return mDocElem;
  }

  public QName getElementName()
  {
    return mElem;
  }

  public String getRoleName()
  {
    return mRoleName;
  }

  public String getValue(QueryItem item)
  {
    return getItemValue(item);
  }

  /**
   * Elements are equal when their references are.
   */
  public boolean equals(Object other)
  {
    // Compares the string forms of the references and needs exactly the same class, so an
    // ElementResultImpl never equals an instance of a subclass. Two results with null references
    // are equal, since both print "null".
    return other instanceof ElementResultImpl && other.getClass() == getClass() &&
      String.valueOf(getReference()).equals(String.valueOf(((ElementResultImpl)other).getReference()));
  }

  public int hashCode()
  {
    // Hashes the same string that equals compares, so equal results share a hash.
    return String.valueOf(getReference()).hashCode();
  }

  public String toString()
  {
    return String.valueOf(getReference());
  }

  private final QName mDocElem;
  private final QName mElem;
  private final String mRoleName;
}
