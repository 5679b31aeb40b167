package oracle.mds.internal.persistence.file;

import java.util.Set;

import javax.xml.namespace.QName;

import oracle.mds.internal.query.ParsedElement;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.Condition;
import oracle.mds.query.Query;

/**
 * Reads a document of a file store and reports each element that meets the
 * condition to the query strategy.
 */
class ElementQueryHandler extends ParsedElement.Builder
{
  ElementQueryHandler(QueryStrategy strategy, DocumentName docName,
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
    QName docElem = new QName(root.getNamespace(), root.getLocalName());
    for (ParsedElement e : root.getAllElements())
    {
      if (matches(root, e))
        mStrategy.addParsedElement(e.getAttributes(), mDocName.getAbsoluteName(), docElem,
                                   e.getNamespace(), e.getLocalName(), e.getIndex(), null,
                                   getGuid());
    }
  }

  private boolean matches(ParsedElement root, ParsedElement e)
  {
    for (Set<Condition> set : mCond.getAndConditionSets())
    {
      if (mCond.isFailed(set))
        continue;
      boolean met = true;
      for (Condition c : set)
      {
        if (!ParsedElement.test(c, mDocName, root, e))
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

  private final QueryStrategy mStrategy;
  private final DocumentName mDocName;
  private final ComplexCondition mCond;
}
