package oracle.mds.internal.query;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.query.QueryResult;

/**
 * Searches the documents changed in a session for the results of a query,
 * so that a query sees the session's own changes.
 */
public class DocumentResultsGenerator
{
  /**
   * listDocuments chooses between document results and element results when the query does not
   * only list names.
   */
  public DocumentResultsGenerator(QueryImpl query, boolean listDocuments)
  {
    mQuery = query;
    mListDocuments = listDocuments;
  }

  /**
   * Adds the results the changed part gives for the query.
   * @param part the created or updated part
   * @param results the list to add to
   * @param guid the GUID of the metadata object, or null
   */
  public void searchDocument(MOPart part, List<QueryResult> results, MDSGUID guid)
  {
    DocumentName dn = part.getDocumentName();
    ConditionImpl cond = (ConditionImpl)mQuery.getCondition();
    // A query without a condition gets no results from the session's changes.
    if (cond == null)
      return;
    // When listing names the content is never read. Only a condition made of name conditions alone
    // can match here; any other condition adds nothing.
    if (mQuery.isListNames())
    {
      if (onlyNames(cond) && ParsedElement.test(cond, dn, null, null))
        results.add(new DocumentResultImpl(dn));
      return;
    }
    ParsedElement root;
    try
    {
      ParsedElement.Builder builder = new ParsedElement.Builder();
      // With no content and no metadata object name, the builder sees no events and root stays
      // null.
      if (part.getContent() != null)
      {
        SAXHelper.parse(part.getContent().getInputSource(), builder);
      }
      else if (dn instanceof MOName)
      {
        // the session holds the changed object itself
        TransformerFactory.newInstance().newTransformer().transform(
          new DOMSource(mQuery.getMDSSession().getMetadataObject(
            MOReference.create((MOName)dn)).getDocument()), new SAXResult(builder));
      }
      root = builder.getRoot();
    }
    catch (Exception e)
    {
      // Parse and transform failures are rethrown unchecked, which ends the whole search.
      throw new MDSRuntimeException(e);
    }
    // A part without a top element gives no result.
    if (root == null)
      return;
    if (mListDocuments)
    {
      if (ParsedElement.testDocument(cond, dn, root))
        results.add(new DocumentResultImpl(dn));
      return;
    }
    // Element results need a metadata object reference, so other documents give none.
    if (!(dn instanceof MOName))
      return;
    QName docElem = new QName(root.getNamespace(), root.getLocalName());
    // Every matching element, the top one included, adds its own result with a null role name.
    for (ParsedElement e : root.getAllElements())
    {
      if (ParsedElement.test(cond, dn, root, e))
        results.add(new ElementResultImpl(createReference((MOName)dn, guid, e), docElem,
                                          new QName(e.getNamespace(), e.getLocalName()),
                                          null));
    }
  }

  /**
   * @return the reference to an element: by its id attribute, or to the
   *         document for the top element or an element without id
   */
  static MDSReference createReference(MOName name, MDSGUID guid, ParsedElement e)
  {
    MOReference moRef = guid == null ? MOReference.create(name) : MOReference.create(name, guid);
    // The top element (index 0) always refers to the whole document, even when it has an id.
    String id = e.getIndex() == 0 ? null : e.getAttribute(null, "id");
    try
    {
      return MDSReference.create(moRef, id == null ? null : LocalReference.createLocalReference(id));
    }
    catch (Exception ex)
    {
      return MDSReference.create(moRef, null);
    }
  }

  /**
   * A leaf must be a name condition. A logical node holds when all its subconditions do, so an
   * empty AND or OR counts as true.
   */
  private static boolean onlyNames(ConditionImpl c)
  {
    if (c.getLogical() == null)
      return c.getConditionType() == ConditionImpl.ConditionType.NAME_CONDITION;
    for (ConditionImpl sub : c.getSubcondImpls())
    {
      if (!onlyNames(sub))
        return false;
    }
    return true;
  }

  private final QueryImpl mQuery;
  private final boolean mListDocuments;
}
