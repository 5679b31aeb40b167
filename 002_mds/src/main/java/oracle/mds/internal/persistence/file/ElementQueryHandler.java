/*
 * Reports matching elements rather than whole documents. After a document is read, every element
 * of the parsed tree is tested against the AND sets that have not failed. Each match goes to the
 * query strategy with its attributes, the document's absolute name, the document element's
 * qualified name and the element's index.
 */
package oracle.mds.internal.persistence.file;

import javax.xml.namespace.QName;

import oracle.mds.internal.query.ParsedElement;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.Query;

/**
 * Reads a document of a file store and reports each element that meets the
 * condition to the query strategy.
 */
class ElementQueryHandler extends DocumentQueryHandler
{
  ElementQueryHandler(QueryStrategy strategy, DocumentName docName,
                      ComplexCondition cond, Query query)
  {
    super(strategy, docName, cond, query);
  }

  public void endDocument()
  {
    ParsedElement root = getRoot();
    if (root == null)
      return;
    // Built once per document, because every element reported from it carries the same document
    // element name.
    QName docElem = new QName(root.getNamespace(), root.getLocalName());
    for (ParsedElement e : root.getAllElements())
    {
      if (matches(root, e))
        mStrategy.addParsedElement(e.getAttributes(), mDocName.getAbsoluteName(), docElem,
                                   e.getNamespace(), e.getLocalName(), e.getIndex(), null,
                                   getGuid());
    }
  }
}
