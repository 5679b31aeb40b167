/*
 * Query result for a whole document, built from a document name or from a reference with optional
 * retrieved item values. Its type is DOCUMENT and it prints as its absolute name;
 * ElementResultImpl and MOResultImpl build on the reference constructors.
 */
package oracle.mds.internal.query;

import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.DocumentResult;

/**
 * A document found by a query.
 */
public class DocumentResultImpl extends QueryResultImpl implements DocumentResult
{
  public DocumentResultImpl(DocumentName name)
  {
    super(name);
  }

  protected DocumentResultImpl(MDSReference ref)
  {
    super(ref);
  }

  protected DocumentResultImpl(MDSReference ref, List<QueryItemValue> retrievedItems)
  {
    super(ref, retrievedItems);
  }

  public ResultType getResultType()
  {
    return ResultType.DOCUMENT;
  }

  public String toString()
  {
    return getAbsoluteName();
  }
}
