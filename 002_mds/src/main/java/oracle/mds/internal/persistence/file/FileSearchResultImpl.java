package oracle.mds.internal.persistence.file;

import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSReference;
import oracle.mds.internal.query.ElementResultImpl;
import oracle.mds.internal.query.QueryItemValue;

/**
 * An element found in a document of a file store, with its position in
 * document order.
 */
class FileSearchResultImpl extends ElementResultImpl
{
  /**
   * xpathTuple is the element's position in document order; the query sorts equal names by it.
   */
  FileSearchResultImpl(MDSReference ref, QName docElem, QName elem, int xpathTuple)
  {
    super(ref, docElem, elem, null);
    mXPathTuple = xpathTuple;
  }

  FileSearchResultImpl(MDSReference ref, QName docElem, QName elem, int xpathTuple,
                       List<QueryItemValue> retrievedItems)
  {
    super(ref, docElem, elem, retrievedItems, null);
    mXPathTuple = xpathTuple;
  }

  int getXPathTuple()
  {
    return mXPathTuple;
  }

  /**
   * Elements without id are told apart by their position.
   */
  public boolean equals(Object other)
  {
    // Results equal in the base fields still differ by position; hashCode mixes the position in so
    // equal results hash alike.
    return super.equals(other) && ((FileSearchResultImpl)other).mXPathTuple == mXPathTuple;
  }

  public int hashCode()
  {
    return super.hashCode() * 31 + mXPathTuple;
  }

  private final int mXPathTuple;
}
