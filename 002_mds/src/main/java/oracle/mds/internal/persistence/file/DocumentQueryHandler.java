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
    // The document is reported at most once, and only when it has a root that meets some set.
    if (root != null && matches(root, null))
      mStrategy.addParsedDocument(root.getLocalName(), root.getNamespace(), mDocName, getGuid());
  }

  /**
   * @return true when the element, or the document when it is null, meets
   *         one of the condition's and-sets that has not failed
   */
  boolean matches(ParsedElement root, ParsedElement e)
  {
    for (Set<Condition> set : mCond.getAndConditionSets())
    {
      if (mCond.isFailed(set))
        continue;
      boolean met = true;
      for (Condition c : set)
      {
        // A null element tests at document level. Otherwise the condition is tested against that
        // element.
        if (!(e == null ? ParsedElement.testDocument(c, mDocName, root)
                        : ParsedElement.test(c, mDocName, root, e)))
        {
          met = false;
          break;
        }
      }
      if (met)
        return true;
    }
    return false;
  }

  final QueryStrategy mStrategy;
  final DocumentName mDocName;
  private final ComplexCondition mCond;
}
