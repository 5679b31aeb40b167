package oracle.mds.internal.persistence.file;

import java.util.Set;

import oracle.mds.internal.query.ParsedElement;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.Condition;
import oracle.mds.query.Query;

/**
 * Reads a document of a file store and reports it to the query strategy if
 * it meets the condition.
 */
class DocumentQueryHandler extends ParsedElement.Builder
{
  DocumentQueryHandler(QueryStrategy strategy, DocumentName docName,
                       ComplexCondition cond, Query query)
  {
    mStrategy = strategy;
    mDocName = docName;
    mCond = cond;
  }

  public void endDocument()
  {
    ParsedElement root = getRoot();
    if (root == null)
      return;
    for (Set<Condition> set : mCond.getAndConditionSets())
    {
      if (mCond.isFailed(set))
        continue;
      boolean met = true;
      for (Condition c : set)
      {
        if (!ParsedElement.testDocument(c, mDocName, root))
        {
          met = false;
          break;
        }
      }
      if (met)
      {
        mStrategy.addParsedDocument(root.getLocalName(), root.getNamespace(), mDocName, getGuid());
        return;
      }
    }
  }

  private final QueryStrategy mStrategy;
  private final DocumentName mDocName;
  private final ComplexCondition mCond;
}
