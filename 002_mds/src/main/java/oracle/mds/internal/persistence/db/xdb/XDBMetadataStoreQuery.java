/*
 * Builds and runs one SQL query over the XML documents kept in the MDS_PATHS, MDS_XDB_DOCUMENTS,
 * MDS_XDB_COMPS and MDS_DEPENDENCIES tables, then turns its rows into query results. startQuery
 * fixes the mode: one row per path when listing documents, otherwise one row per XML element
 * through XMLTABLE. It also seeds the SELECT, FROM and WHERE text, and processCondition then sends
 * each condition to a visitor method that appends SQL and records bind values in textual order.
 * processRetrievedAttributes and processOrderByItems add columns and ordering, execute prepares
 * and binds the assembled text, fetch reads rows in batches, and close releases the statement. The
 * mode flags, clause builders and mDependencyQuery are shared state, and fetch reads its columns
 * in the order that startQuery and the reference visitors selected them.
 */
package oracle.mds.internal.persistence.db.xdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.core.Predicate;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.BaseDBQuery;
import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.shredded.ShreddedReposAccess;
import oracle.mds.internal.query.AttributeConditionImpl;
import oracle.mds.internal.query.ConditionImpl;
import oracle.mds.internal.query.ConditionVisitor;
import oracle.mds.internal.query.ElementConditionImpl;
import oracle.mds.internal.query.MDXConditionImpl;
import oracle.mds.internal.query.MDXNullConditionImpl;
import oracle.mds.internal.query.MOTypeConditionImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.OrderByItem;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.query.QueryItemValue;
import oracle.mds.internal.query.QueryResultImpl;
import oracle.mds.internal.query.ReferenceFromConditionImpl;
import oracle.mds.internal.query.ReferenceToConditionImpl;
import oracle.mds.internal.query.TextConditionImpl;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.Condition;
import oracle.mds.query.QueryItem;
import oracle.mds.resource.MDSMessageKey;

/**
 * Implements ConditionVisitor so each condition's accept call lands on the matching visit method
 * here. XDBReposConstants supplies names used but not declared in this class, such as GLOBAL_ID.
 */
public final class XDBMetadataStoreQuery extends BaseDBQuery implements ConditionVisitor, XDBReposConstants
{  
  ///////////////////////////////////////////////////////////////////////////
  // Public static methods.
  //////////////////////////////////////////////////////////////////////////

  /**
   * Create an XDB specific query against a metadata store.
   */
  public static XDBMetadataStoreQuery create(
      MetadataStore store, MetadataStoreConnection connection)
  {
    // The constructor is private, so this is the only way in. Because the constructor obtains the
    // JDBC connection immediately, a repository I/O failure surfaces from this call as
    // MDSRuntimeException.
    return new XDBMetadataStoreQuery(store, connection);        
  }
   
  ///////////////////////////////////////////////////////////////////////////
  // Public methods.
  //////////////////////////////////////////////////////////////////////////
  
  @Override
  public void close() 
  {
    // Statement and result set are closed together and then dropped, so any later fetch sees a
    // null mResultSet and returns an empty list. mConnection is only dereferenced here, not
    // closed.
    DBStoreUtils.closeStatement(mStatement, mResultSet);
    mStatement = null;
    mResultSet = null;
    mConnection = null;

    super.close();
  }
  
  
  @Override
  public List fetch(int arraySize)
  {
    // Attributes and predicates are re-read from the base class on every call, so each batch uses
    // the lists current at fetch time.
    mAttributes   = super.getAttributes();
    mPredicates   = super.getPredicates();

    // The returned list may hold fewer than arraySize entries, either because the rows ran out or
    // because rows were skipped.
    List resultSet = new Vector();
  
    try
    {
      // Rows rejected by authorization or by an invalid reference do not count toward arraySize,
      // so one call can consume more rows than it returns. Once close has nulled mResultSet, the
      // loop body never runs.
      while ((resultSet.size() < arraySize) && (mResultSet != null))    
      {
        // On the end of the rows the statement is closed at once, so this call returns the partial
        // batch and every later call returns an empty list.
        if (!mResultSet.next())  
        {
          close();
          return resultSet;
        }
        
        List<QueryItemValue> thisAttributeList = new LinkedList<QueryItemValue>();
        
        // Columns are read by position, so this order must match the SELECT text. It is four path
        // columns, then element name, namespace and COMP_ID for element queries or PATH_TYPE for
        // document lists. ENTERPRISE_ID follows when multitenant, then retrieved attributes for
        // element queries only, then the dependency columns.
        int columnNumber = 1;
        
        // MDS_PATHS.PATH_FULLNAME
        String absDocRef = mResultSet.getString(columnNumber++);
        // MDS_PATHS.PATH_GUID
        String guid      = mResultSet.getString(columnNumber++);

        String rootNS  = mResultSet.getString(columnNumber++);
        String rootName = mResultSet.getString(columnNumber++);

        String compID       = null;
        String compName     = null;
        String compNamespace = null;

        String docType = null;
        
        QName rootEl = null;
        
        boolean isGlobal = true;
        
        String roleName = null;
        
        Map<Predicate, List<String>> predicateMap = null;
        
        // The name goes through removeSandboxPrefix before it is used for authorization, predicate
        // lookup and the result, so all three see the same form.
        absDocRef = removeSandboxPrefix(absDocRef);

 
        // A path without a recorded root element name keeps rootEl null. This guard avoids the
        // IllegalArgumentException that QName raises for a null local part.
        if (rootName != null)
        {
          rootEl    = new QName(rootNS, rootName);
        }
          
        if (!mListDocuments)
        {
          // Element rows are checked as type DOCUMENT. A rejected row is skipped with continue
          // before its remaining columns are read, which is harmless because the next call to
          // next() moves past them.
          if (!isAuthorized(absDocRef, DOCUMENT))
          {
            continue;
          }
          // Element name, element namespace and MDS_XDB_COMPS.COMP_ID
          compName      = mResultSet.getString(columnNumber++);
          compNamespace = mResultSet.getString(columnNumber++);
          compID        = mResultSet.getString(columnNumber++);
        }
        else
        {
          // MDS_PATHS.PATH_TYPE
          docType = mResultSet.getString(columnNumber++);
          // Document lists authorize each row with its own PATH_TYPE, so package rows included by
          // a package search are checked as packages.
          if (!isAuthorized(absDocRef, docType)) 
          {
            continue;
          }
        }
           
        // ENTERPRISE_ID 
        if (isMultitenant())
        {
          // JDBC getLong returns 0 for SQL NULL, so a NULL ENTERPRISE_ID is treated as global, the
          // same as an explicit 0.
          Long entId = mResultSet.getLong(columnNumber++); // ENTERPRISE_ID 
          isGlobal  = (entId.longValue() == 0);
        }
        
        if (mPredicates != null && mPredicates.size() > 0)
        {
          // Predicate values are looked up once per accepted row, and only document results
          // receive them; element results are built without the map.
          predicateMap = getPredicateValues(absDocRef, mPredicates);
        }
        
        if (!mListDocuments && mAttributes != null)
        {
          // Each retrieved attribute occupies one column, in the order processRetrievedAttributes
          // appended it, so item i pairs with the next unread column.
          int n = mAttributes.size();
          
          for (int i = 0; i < n; i++)
          {
            QueryItem qi        = (QueryItem)mAttributes.get(i);
            QueryItemValue qivNew = new QueryItemValue(qi, mResultSet.getString(columnNumber++));
              
            thisAttributeList.add(qivNew);
          } // for          
        }
        
        // These columns exist only after a reference condition or addRefFromSessionFinal set
        // mDependencyQuery and appended them. Document lists get a local-reference column plus a
        // role column. Element queries get only the role, because COMP_ID is already in the main
        // select.
        if (mDependencyQuery)
        {
          if (mListDocuments)
          {
            // MDS_XDB_COMPS.COMP_ID
            compID = mResultSet.getString(columnNumber++);
          }
          
          // Dependency role
          roleName = mResultSet.getString(columnNumber++);
        }
        
        QueryResultImpl searchResult = null;
        
        try
        {
          if (mListDocuments && docType != null)
          {
            searchResult = createDocResult(absDocRef, compID, docType, guid, rootEl, roleName, predicateMap);
          }
          else
          {  
            QName compQName = new QName(compNamespace, compName);
            
            searchResult =  createElementResult(thisAttributeList, absDocRef, rootEl, guid, compID, compQName, roleName);
          }
          
          // The global flag stays true unless a multitenant row carried a non-zero enterprise id.
          searchResult.setIsGlobal(isGlobal);
        } 
        catch (InvalidReferenceTypeException e)
        {
          continue;
        }
        catch (InvalidReferenceException e)
        {
          continue;
        }
        
        if (searchResult != null) 
        {
          resultSet.add(searchResult);
        }
      } // while
      
      return resultSet;
    } // try
    catch (SQLException se)
    {
      // SQL failures are wrapped with the connection and manager and rethrown unchecked, carrying
      // the full SQL text and the bind string for diagnosis.
      MDSDBIOException ioe = 
        new MDSDBIOException(se, mConnection, mConnectionManager, false);
      String[] qryString = {getSQL(), getBindStr()};
      throw new MDSRuntimeException(ioe, MDSExceptionKey.QAPI_SQL_ERROR, qryString);
    } // catch
    
  } // fetch

  //////////////////////////////////////////////////////////////////////////
  // Visitor callbacks.
  // Visitor methods add their SQL to the WHERE clause.
  //////////////////////////////////////////////////////////////////////////

  /**
   * Process an AND group.
   */
  public void visitAnd(ConditionImpl cond)
  {
    // AND and OR groups share addLogicOp; only the joining operator differs.
    addLogicOp(cond, AND);    
  }
  
  /**
   * Process attribute comparisons, adding the SQL text of the
   * predicate to the WHERE clause.
   */
  public void visitAttribute(AttributeConditionImpl condition)
  {
    // The element form applies to element queries and to attributes nested in an element
    // subcondition of a document list (mInElement), where mThisElement names the node under test.
    // Otherwise the attribute is searched anywhere in the whole document.
    if (!mListDocuments || mInElement) 
    {
      addAttributeOnElement(condition);
    }
    else
    {
      // In a package search each condition becomes (PATH_TYPE='PACKAGE' OR ...), so package rows
      // pass every condition and only documents are filtered. Each opener must be matched by the
      // CLOSE_PAREN written after the condition.
      if (mPackageSearch)
        addToWhere("(PATH_TYPE='PACKAGE' OR ");
      addAttributeOnDocument(condition);  
      if (mPackageSearch)
        addToWhere(CLOSE_PAREN);
    }
  } 
  
  /**
   * Process an element match, adding the entire element predicate
   * (name, namespace, and subcondition) to the WHERE clause.
   */
  public void visitElement(ElementConditionImpl condition)
  {
    String elementName      = condition.getElementName(); 
    String elementNamespace = condition.getNamespace(); 
    ConditionImpl subcond = condition.getSubcondition();
    
    addToWhere(OPEN_PAREN);
    
    if (mListDocuments)
    {
      // Document lists reach XD_CONTENTS only through MDS_XDB_DOCUMENTS; addDocsJoin adds that
      // table to the main FROM at most once.
      addDocsJoin();
      
      if (mPackageSearch)
        addToWhere("(PATH_TYPE='PACKAGE' OR ");

      if (elementName != null && subcond == null)
      {
        // Without a subcondition, a single EXISTSNODE anywhere in the document is enough; no
        // per-element subquery is needed.
        addToWhere(EXISTSNODE + OPEN_PAREN + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY);
        addXPathQName(elementName, elementNamespace);
        addToWhere(SINGLE_QUOTE); addXPathPrefix(elementName, elementNamespace); addToWhere(CLOSE_PAREN+ABOVE_0);
      }
      else
      {
        addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + XMLTABLE + OPEN_PAREN +
                   SINGLE_QUOTE + ANY_NODE + SINGLE_QUOTE + PASSING + "XD_CONTENTS" + CLOSE_PAREN + 
                   WHERE);
        if (elementName != null)
        {
          addToWhere(EXISTSNODE + OPEN_PAREN + COLUMN_VALUE + COMMA + SINGLE_QUOTE + MATCH_TOP_NODE);
          addXPathQName(elementName, elementNamespace);
          addToWhere(SINGLE_QUOTE); addXPathPrefix(elementName, elementNamespace); addToWhere(CLOSE_PAREN + ABOVE_0 + AND);
        }
        // Nested conditions must address the XMLTABLE row (COLUMN_VALUE) rather than the main
        // element column, and mInElement switches attribute and text conditions to their element
        // form. Both are restored afterwards so sibling conditions outside the element see
        // document-level behavior again.
        mThisElement = COLUMN_VALUE;
        mInElement   = true;
        subcond.accept(this);
        mThisElement = THIS_NODE;
        mInElement   = false;
        // Closes the EXISTS subquery; the CLOSE_PAREN at the end of the method closes the group
        // opened at its start.
        addToWhere(CLOSE_PAREN);
      }
      
      if (mPackageSearch)
        addToWhere(CLOSE_PAREN);
    }
    else
    {
      // Element queries test the current XML_TABLE row itself. '/name' matches only when the row's
      // node has that name, and the subcondition is then evaluated on the same row.
      if (elementName != null)
      {
        addToWhere(EXISTSNODE + OPEN_PAREN + THIS_NODE + COMMA + SINGLE_QUOTE + MATCH_TOP_NODE);
        addXPathQName(elementName, elementNamespace);
        addToWhere(SINGLE_QUOTE); addXPathPrefix(elementName, elementNamespace); addToWhere(CLOSE_PAREN + ABOVE_0);

        if (subcond != null)
          addToWhere(AND);
      }
      
      if (subcond != null)
      {
        subcond.accept(this);
      }
    }
    
    addToWhere(CLOSE_PAREN);

  }

  /**
   * Add an MDX predicate condition.
   */
  public void visitMDX(MDXConditionImpl cond)
  {  
    // With isMDXNull false, a matching predicate element must exist, and its value is tested when
    // one is given.
    addMDX(cond, false);
  }
  
  /**
   * The MDXNullCondition. 
   * Very similar to the MDXCondition without a subcondition.
   */
  public void visitMDXNull(MDXNullConditionImpl cond)
  {
    // The null variant negates the EXISTS, so a document matches when it has no predicate element
    // with text content.
    addMDX(cond, true);
  }
    
  /**
   * Process an Element proxy.
   * Add the subelement the event happened on and the proxied sub-condition.
   *
   */
  public void visitMOType(MOTypeConditionImpl condition)
  {    
    String elementName      = condition.getElementName(); 
    String elementNamespace = condition.getNamespace(); 
    ConditionImpl subcond = condition.getSubcondition();
    
    if (mPackageSearch)
      addToWhere("(PATH_TYPE='PACKAGE' OR ");
        
    // logicOp starts empty and becomes AND after the first emitted test, so later fragments are
    // joined only when something precedes them.
    String logicOp = "";
    
    // The root element is matched through the PATH_DOC_ELEM_NSURI and PATH_DOC_ELEM_NAME columns
    // with binds, not through XPath. A null or empty namespace skips the namespace test entirely.
    if (elementName != null)
    {
      if (elementNamespace != null && elementNamespace.length() > 0)
      {
        addBind(elementNamespace);
        addToWhere("PATH_DOC_ELEM_NSURI=?");
        logicOp = AND;
      }
      
      addBind(elementName);
      addToWhere(logicOp + "PATH_DOC_ELEM_NAME=?");
      logicOp = AND;
    }
    
    if (subcond != null)
    {
      addToWhere(logicOp);

      if (mListDocuments)
      {
        addDocsJoin();
        
        addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + XMLTABLE + OPEN_PAREN +
                   SINGLE_QUOTE + ANY_TOP_NODE + SINGLE_QUOTE + PASSING + "XD_CONTENTS" + CLOSE_PAREN + 
                   WHERE);
        mThisElement = COLUMN_VALUE;
        mInElement   = true;
        subcond.accept(this);
        mThisElement = THIS_NODE;
        mInElement   = false;
        addToWhere(CLOSE_PAREN);
      }
      else
      {
        subcond.accept(this);      
      }          
    }
    
    if (mListDocuments)
    {
      if (mPackageSearch)
        addToWhere(CLOSE_PAREN);
    }
    else
    {
      addToWhere(AND + XML_TABLE + DOT + XML_SEQ + EQUALSONE);
    }
  } // visitMOType
    
  
  /**
   * Process a MODocument name match. <br/>
   * Add the condition on the MOName of the document.
   */
  public void visitName(NameConditionImpl condition)
  {
    // Name matching is delegated to the base class together with the package-search flag.
    addNameCondition(condition, mPackageSearch);
  }
  
  
  /**
   * Process an OR group.
   */
  public void visitOr(ConditionImpl cond)
  {
    addLogicOp(cond, OR);
  }

  
  /**
   * Process a ReferenceFrom MDS reference match.  
   */
  public void visitReference(ReferenceFromConditionImpl cond)
  {  
    if (mListDocuments)
    {
      addDocsJoin();
    }
    
    if (mPackageSearch)
      addToWhere("(PATH_TYPE='PACKAGE' OR ");

    // For a changed child, the reference is resolved through the base class's session path.
    // mCompAlias is reset to the main MDS_XDB_COMPS name and mNeedCompSelect is cleared so the
    // session helpers start from the main join.
    if (cond.getChildChanged()) 
    {
      mNeedCompSelect = false;
      mCompAlias = new StringBuilder("MDS_XDB_COMPS");
      
      addReferenceFromWhereSession(cond);
      
      if (mPackageSearch)
        addToWhere(CLOSE_PAREN);
      return;
    }
   
    MDSReference mdsRefFrom = cond.getReference();
    MOReference moRef       = mdsRefFrom.getMOReference();

    // Get the GUID or MOName reference
    MDSGUID guid       = moRef.getGUID();
    MOName  moName     = moRef.getMOName();
    
    // A GUID, an MOName or both may be present; each missing one becomes null, and addDepFrom
    // receives both.
    String  depDocName = (moName == null ? null : moName.getAbsoluteName());
    String  depDocGuid = (guid == null ? null : guid.toString());

    LocalReference depLocalRef = mdsRefFrom.getLocalReference();
    
    final String depAlias;

    // A second or later reference condition cannot add its dependency columns to the main query
    // again. It is therefore written as a correlated EXISTS over MDS_DEPENDENCIES under a fresh
    // alias. Only the first one joins the table into the main FROM and appends the columns fetch
    // reads.
    if (mDependencyQuery)
    {
      depAlias = getAlias();
      
      addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
                 DEP_TABLE + SPACE + depAlias + SPACE + WHERE);
      
      addDepFromPathJoin(getWhereClause(), depAlias, "MDS_PATHS" + DOT);
      
      if (!mListDocuments)        
      {
        addDepElemJoin(getWhereClause(), depAlias, "DEP_PARENT_LOCALREF");
      }
      
      addToWhere(AND);
    } // if
    else
    {
      depAlias = DEP_TABLE;
      
      addToWhere(OPEN_PAREN);
    
      if (mListDocuments)
      {
        // Document lists use comma-style FROM with the join predicates in mJoinClause; each
        // predicate ends in AND so the WHERE conditions can follow directly.
        mFromClause .append(COMMA + DEP_TABLE + SPACE + depAlias);
        addDepFromPathJoin(mJoinClause, depAlias, "MDS_PATHS" + DOT);
        mJoinClause.append(AND);

        mSelectClause.append(",DEP_PARENT_LOCALREF,DEP_TOPARENT_ROLE");
      }
      else
      {
        // Element queries append an inner JOIN ... ON after the LEFT JOIN to MDS_XDB_COMPS, so
        // addDepElemJoin can compare MDS_XDB_COMPS.COMP_ID with the dependency's local reference.
        mFromClause.append(JOIN + DEP_TABLE + SPACE + depAlias + ON);

        addDepFromPathJoin(mFromClause, depAlias, "MDS_PATHS" + DOT);  
        
        addDepElemJoin(mFromClause, depAlias, "DEP_PARENT_LOCALREF");
        
        mSelectClause.append(",DEP_TOPARENT_ROLE");
      }
    } // else
    
    addDepFrom(depAlias, depDocName, depDocGuid, depLocalRef, cond);
          
    // From here on, fetch expects the dependency columns, and later reference conditions take the
    // EXISTS form.
    mDependencyQuery = true;
    
    addToWhere(CLOSE_PAREN);
    
    if (mPackageSearch)
      addToWhere(CLOSE_PAREN);
  }

 
  /**
   * Process a ReferenceTo MDS reference match.
   */
  public void visitReference(ReferenceToConditionImpl cond)
  {
    if (mListDocuments)
    {
      addDocsJoin();
    }
    
    if (mPackageSearch)
      addToWhere("(PATH_TYPE='PACKAGE' OR ");
    
    MDSReference mdsRefFrom = cond.getReference();

    // Get the GUID or MOName reference
    MDSGUID guid       = mdsRefFrom.getMOReference().getGUID();
    String  depDocName = null;
    
    boolean isGuid = false;
    
    // A GUID takes precedence: its string form is bound against DEP_PARENT_DOCNAME, and only
    // without one is the absolute MOName used.
    if (guid != null)
    {
      depDocName = guid.toString();
      isGuid = true;
    }
    else 
    {
      depDocName = mdsRefFrom.getMOReference().getMOName().getAbsoluteName();
    }
    
    LocalReference depLocalRef = mdsRefFrom.getLocalReference();

    final String depAlias;

    if (mDependencyQuery)
    {
      depAlias = getAlias();
      
      addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
                 DEP_TABLE + SPACE + depAlias + SPACE + WHERE);
      
      addDepToPathJoin(getWhereClause(), depAlias);
      
      if (!mListDocuments)        
      {
      
        // The element join is written only for element queries; the AND before the label and
        // partition predicates is written for both kinds of query.
        addDepElemJoin(getWhereClause(), depAlias, "DEP_CHILD_LOCALREF");
      }
      
      addToWhere(AND);
    } // if
    else
    {
      depAlias = DEP_TABLE;
      
      addToWhere(OPEN_PAREN);
      
      if (mListDocuments)
      {
        mFromClause.append(COMMA + DEP_TABLE + SPACE + depAlias);
        addDepToPathJoin(mJoinClause, depAlias);
        mJoinClause.append(AND);
        
        mSelectClause.append(",DEP_CHILD_LOCALREF,DEP_TOCHILD_ROLE"); 
      }
      else
      {
        mFromClause.append(JOIN + DEP_TABLE + SPACE + depAlias + ON);
        addDepToPathJoin(mFromClause, depAlias);

        addDepElemJoin(mFromClause, depAlias, "DEP_CHILD_LOCALREF");
        
        mSelectClause.append(",DEP_TOCHILD_ROLE");
      }
    } // else
    
    addDepLabelPred(depAlias);
    
    addDepPartition(depAlias);
      
    addBind(depDocName);
    addToWhere(depAlias + DOT + "DEP_PARENT_DOCNAME" + EQUALS + "?");
    
    // For GUID references in a multitenant store, the referenced document's global status decides
    // whether dependency rows need ENTERPRISE_ID equal to or different from GLOBAL_ID. If
    // isGlobalDocument throws, the failure is only traced, and the <> form is used.
    if (isGuid && isMultitenant())
    {
      MOName mon = mdsRefFrom.getMOReference().getMOName();
      boolean globalRef = false;
      try 
      {
        globalRef = getQuery().isGlobalDocument(mon);
      } 
      catch (Exception e)
      {
        MDSTracer.QUERY.trace("ReferenceToCondition has invalid GUID MOName : {0} : {1}", mon, e.getMessage());
      }
      addToWhere(AND + depAlias + DOT + "ENTERPRISE_ID" + (globalRef ? EQUALS : NOT_EQUALS) + GLOBAL_ID);  
    }
    
    if (depLocalRef != null)
    {
      addBind(depLocalRef.getLocalReferenceValue());
      // The :n text takes getBindNum right after addBind. execute binds by list position, so every
      // addBind must happen in the same order its placeholder appears in the final SQL.
      addToWhere(AND + depAlias + DOT + "DEP_PARENT_LOCALREF" + EQUALS + COLON + getBindNum());
    }
    
    // The role column follows the condition's direction: DEP_TOPARENT_ROLE for to-parent roles,
    // DEP_TOCHILD_ROLE otherwise.
    addReferenceRoles(cond,cond.isToParentRole() ? "DEP_TOPARENT_ROLE" : "DEP_TOCHILD_ROLE", depAlias);
    
    mDependencyQuery = true;
    
    addToWhere(CLOSE_PAREN);
      
    if (mPackageSearch)
      addToWhere(CLOSE_PAREN);
  } // ReferenceToCondition

  /**
   * Process the text of an element match, adding the SQL of the
   * text to the WHERE clause.
   */
  public void visitText(TextConditionImpl condition)
  {
    String textValue  = condition.getTextValue();
      
    if (mListDocuments && !mInElement)
    {
      if (mPackageSearch)
        addToWhere("(PATH_TYPE='PACKAGE' OR ");

      addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + DOCS_TABLE + COMMA + 
                 TABLE + OPEN_PAREN +
                   XMLSEQUENCE + OPEN_PAREN + EXTRACT + OPEN_PAREN + 
                     "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE + SINGLE_QUOTE + 
                   CLOSE_PAREN + CLOSE_PAREN + CLOSE_PAREN + ELEMALIAS + SPACE + WHERE +
                 "MDS_PATHS.PATH_CONTENTID=XD_CONTENTID" + AND +
                 "MDS_PATHS.PATH_PARTITION_ID=XD_PARTITION_ID" + AND);
        
      if ((textValue.length() == 0) && 
          getDBPlatform().emptyIsNull())
      {
        addToWhere(EXISTSNODE + OPEN_PAREN + VALUE + OPEN_PAREN + ELEMALIAS + CLOSE_PAREN + COMMA + HAS_TEXT + CLOSE_PAREN + EQUALS_0 + CLOSE_PAREN);
      }
      else
      {
        addToWhere(EXTRACTVALUE + OPEN_PAREN + VALUE + OPEN_PAREN + ELEMALIAS + CLOSE_PAREN + COMMA + HAS_TEXT + CLOSE_PAREN);
     
        if (condition.isLike())
        {
          // LIKE wildcards in the text are escaped with a backslash, matching the ESCAPE clause,
          // before the platform adjusts the pattern; the closing parenthesis ends the EXISTS.
          textValue = StringUtil.escapeLike(textValue, false);
          addBind(getDBPlatform().adjustLike(textValue));
          
          addToWhere(SPACE + LIKE + SPACE + "?" + ESCAPE + CLOSE_PAREN);
        }
        else
        {
          addBind(textValue);
          addToWhere(EQUALS + COLON + getBindNum() + CLOSE_PAREN);
        }
      }
      
      if (mPackageSearch)
        addToWhere(CLOSE_PAREN);
    }
    else 
    {
      if ((textValue.length() == 0) && getDBPlatform().emptyIsNull())
      {
        addToWhere(EXISTSNODE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_NODE + TEXT + SINGLE_QUOTE + CLOSE_PAREN + EQUALS_0);
      }
      else
      {
        addToWhere(EXTRACTVALUE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_NODE + TEXT + SINGLE_QUOTE + CLOSE_PAREN);
     
        if (condition.isLike())    
        {
          addBind(getDBPlatform().adjustLike(textValue));
          addToWhere(SPACE + LIKE + SPACE + "?" + ESCAPE);
        }
        else
        {
          addBind(textValue);
          addToWhere(EQUALS + COLON + getBindNum());
        }
      }
    }
  } // visitText
      
  ///////////////////////////////////////////////////////////////////////////
  // Protected methods: access by visitor methods.
  //////////////////////////////////////////////////////////////////////////
  
  /**
   * Add the SQL for references from the document level.
   */
  protected void addRefFromSessionDocLevel()
  {
    // Restricts the match to the first ordinal XMLTABLE row, which is the root element, so
    // document-level session references attach there.
    addToWhere(AND + XML_SEQ + EQUALSONE);    
  }
  
  /**
   * Add the SQL for references for each of the passed in elements.
   */
  protected void addRefFromSessionElems(List<MDSReference> elemRefs)
  {
    startSessionElementDependency();
   
    // Each element is keyed as PATH_FULLNAME||'#'||COMP_ID; for example, path /a/b.xml with
    // component c1 gives /a/b.xml#c1. addReferenceList then appends the base class's comparison
    // against the supplied references.
    addToWhere("PATH_FULLNAME" + CONCAT + "'#'" + CONCAT + mCompAlias + DOT + "COMP_ID");
    
    addReferenceList(elemRefs);

    // One more close paren needed
    if (mListDocuments && mDependencyQuery)
    {
      // Closes the EXISTS over MDS_XDB_COMPS that startSessionElementDependency opens under the
      // same two flags.
      addToWhere(CLOSE_PAREN);
    }
  }

  /**
   * Add the final SQL for a reference from, either for the document
   * level or for an element.
   */
  protected void addRefFromSessionFinal()
  {
    // If no reference condition has added dependency columns yet, placeholders are selected so
    // fetch can still read them. mDependencyQuery is then set, so this runs at most once.
    if (!mDependencyQuery)
    {
      if (mListDocuments)
      {
        if (mNeedCompSelect)
        {
          mSelectClause.append(",COMP_ID");
        }
        else
        {
          // Without a joined MDS_XDB_COMPS there is no COMP_ID to select, so an empty literal
          // fills the local-reference position.
          mSelectClause.append(COMMA+SINGLE_QUOTE+SINGLE_QUOTE);
        }
      }
              
      // This empty literal fills the role column that fetch reads last.
      mSelectClause.append(COMMA+SINGLE_QUOTE+SINGLE_QUOTE);
      mDependencyQuery = true;
    }
    
  }
  
  /**
   * Add the SQL for references for each of the passed in elements,
   * but use their guid instead of their absolute path.
   */
  protected void addRefFromSessionGuidElems(List<MDSReference> guidElemRefs, long tenantId)
  {
    startSessionElementDependency();
    
    addToWhere(OPEN_PAREN);
    // In multitenant stores the tenant filter precedes the GUID key; its placeholder and bind are
    // added together, which keeps bind order aligned with the text.
    if (isMultitenant())
    {
      addToWhere("ENTERPRISE_ID" + EQUALS + "?" + AND);
      addBind(tenantId);
    }
    
    // GUID-based elements use PATH_GUID||'#'||COMP_ID as the key instead of the full path.
    addToWhere("PATH_GUID" + CONCAT + "'#'" + CONCAT + mCompAlias + DOT + "COMP_ID");
    
    addReferenceList(guidElemRefs);

    addToWhere(CLOSE_PAREN);

    // One more close paren needed
    if (mListDocuments && mDependencyQuery)
    {
      addToWhere(CLOSE_PAREN);
    }
  }
    
  ///////////////////////////////////////////////////////////////////////////
  // Protected methods: query building and execution.
  //////////////////////////////////////////////////////////////////////////
  
  /**
   * Create and execute the select statement.
   */
  protected void execute()
  {
    // The SQL text is assembled once and reused for the statement and for any error report.
    String query = getSQL();
    
    StringBuilder logMsg = null;
    
    TimerToken token = null;

    try
    {
      // The trace message is built only when TRACE logging is enabled, so normal runs skip string
      // building over the binds.
      boolean willLog = MDSLogger.willLog(MDSDebugLogLevel.TRACE);

      // The timer starts before prepareStatement and stops only after executeQuery succeeds; the
      // finally block releases the token on the failure path.
      token = EXECUTE_TIMER.start();

      if (willLog)
      {
        logMsg = new StringBuilder("Executing query :" + query + ";\n Using binds :");
      }
      mStatement = mConnection.prepareStatement(query);
      
      List bindVars = getBindVars();
      
      int n = bindVars.size();
      
      // Binds are set at position i+1 in the order addBind recorded them, matching the ? and :n
      // placeholders by order of appearance. Only String, Long and Integer values are set.
      for(int i = 0; i < n; i++)
      {
        Object sqlBind = bindVars.get(i);   
        
        if (willLog)
        {
          logMsg = logMsg.append(sqlBind+" ");
        }
        
        if (sqlBind instanceof String)
        {
          mStatement.setString(i+1, (String)sqlBind);
        }
        else if (sqlBind instanceof Long)
        {
          mStatement.setLong(i+1, (Long)sqlBind);
        } 
        else if (sqlBind instanceof Integer)
        {
          mStatement.setInt(i+1, (Integer)sqlBind);
        }
      }
      if (willLog)
      {
      MDSLogger.trace(NOUN_NAME + EXECUTE + ":\n" + logMsg.toString(), null);
      }
      mResultSet = mStatement.executeQuery();
      
      EXECUTE_TIMER.stop(token);

    } // try
    catch (SQLException se)
    {
      MDSDBIOException ioe = 
        new MDSDBIOException(se, mConnection, mConnectionManager, false);
      String[] qryString = {query, getBindStr()};
      throw new MDSRuntimeException(ioe, MDSExceptionKey.QAPI_SQL_ERROR, qryString);
    } // catch
    finally
    {
      EXECUTE_TIMER.cleanup(token);
    }
  } // execute

  /**
   * Call the appropriate condition visitor method if the condition
   * applies to this query.
   */
  protected boolean processCondition(Condition condition)
  {
    // Conditions the base class rules out are skipped and reported as false. Otherwise AND is
    // written first and removed again if the visitor added nothing, for example an MDX condition
    // without a predicate name. The method still returns true in that case.
    if (condition != null && super.conditionApplies(condition))
    {
      addToWhere(AND);
      
      int whereLen = getWhereClause().length();
      
      ((ConditionImpl)condition).accept(this);
      
      // whereLen was taken after the AND, so the AND occupies the characters just before it.
      if (getWhereClause().length() <= whereLen) 
      {
        // Nothing was added, so remove previous AND
        getWhereClause().replace(whereLen - AND.length(), whereLen, "");
      }
      
      return true;
    }
    
    return false;
  }
    
  /**
   * Add result ordering to the  sql
   */
  protected void processOrderByItems(List orderByItems)
  {
    int n = orderByItems.size();
    for (int i = 0; i < n; i++)
    {    
      OrderByItem obi  = (OrderByItem)orderByItems.get(i);
      String att      = obi.getItemName();
      String attNS    = obi.getNamespace();
      boolean ascending = obi.isAscending();
      
      // Looking for ORDER BY in the builder rather than using the loop index lets a later call
      // extend an existing clause with a comma.
      if (mOrderByClause.indexOf("ORDER BY ") == -1)
        mOrderByClause.append("ORDER BY ");
      else
        mOrderByClause.append(COMMA);
      
      att = BaseReposAccess.addEscapesForVARCHAR(att);

      // A namespaced attribute gets a fresh alias from getAlias as its XPath prefix and a matching
      // xmlns declaration as the extra EXTRACTVALUE argument.
      if (attNS != null && attNS.length() != 0)
      {
        //Get a namespace/alias
        final String alias = getAlias();

        attNS = BaseReposAccess.addEscapesForVARCHAR(attNS);
        mOrderByClause.append(EXTRACTVALUE + OPEN_PAREN + THIS_NODE + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR + alias + COLON + att + LEN_CHECK +
                              SINGLE_QUOTE + COMMA + SINGLE_QUOTE + XMLNS+COLON + alias + EQUALS+QUOTE + attNS + QUOTE + SINGLE_QUOTE + CLOSE_PAREN);
      }
      else
      {
        mOrderByClause.append(EXTRACTVALUE + OPEN_PAREN + THIS_NODE + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR + att + LEN_CHECK +
                              SINGLE_QUOTE + CLOSE_PAREN);
      }
      if(ascending)
        mOrderByClause.append(ASCENDING);
      else
        mOrderByClause.append(DESCENDING);
    }
  } // processOrderByItems
  
  
  /**
   * Add desired attributes to the select clause of the query.
   */
  protected void processRetrievedAttributes(List attributes)
  {
    // Each attribute adds one column, in list order, and fetch pairs the i-th attribute with the
    // i-th such column. The [string-length()<4000] filter limits extraction to values under 4000
    // characters.
    int n = attributes.size();
    for (int i = 0; i < n; i++)
    {
      QueryItem qi  = (QueryItem)attributes.get(i);
      String att   = qi.getItemName();
      String attNS = qi.getNamespace();
      
      mSelectClause.append(COMMA+EXTRACTVALUE + OPEN_PAREN + THIS_NODE + COMMA +SINGLE_QUOTE + ANY_TOP_ATTR);
      att = BaseReposAccess.addEscapesForVARCHAR(att);

      if (attNS != null && attNS.length() != 0)
      {
         //Get a namespace/alias
        final String alias = getAlias();
     
        attNS = BaseReposAccess.addEscapesForVARCHAR(attNS);
        mSelectClause.append(alias+COLON+att + LEN_CHECK + SINGLE_QUOTE + COMMA + SINGLE_QUOTE + 
                             XMLNS+COLON+alias+EQUALS+QUOTE+attNS+QUOTE+SINGLE_QUOTE+CLOSE_PAREN);
      }
      else
      {
        mSelectClause.append(att + LEN_CHECK + SINGLE_QUOTE + CLOSE_PAREN);
      }    
    }
  } 
  
  /**
   * Must run before any condition is visited, since it sets the two mode flags every visitor
   * reads. It also writes the opening SELECT and FROM and seeds the WHERE text.
   */
  protected void startQuery()
  {
    super.startQuery();
    
    QueryImpl query = getQuery();

    mListDocuments = query.isListDocuments();
    mPackageSearch = query.isListPackages();
    
    if (mListDocuments)
    {
      // Document lists read MDS_PATHS alone; MDS_XDB_DOCUMENTS is joined later by addDocsJoin, and
      // only when a condition needs document content.
      mFromClause.append(FROM + "MDS_PATHS" + SPACE+ "MDS_PATHS");
      mSelectClause.append(SELECT+"PATH_FULLNAME,PATH_GUID,PATH_DOC_ELEM_NSURI,PATH_DOC_ELEM_NAME,PATH_TYPE");
      addTenantSelect(mSelectClause,"MDS_PATHS");
    }
    else    
    {   
      mFromClause.append(FROM + OPEN_PAREN + OPEN_PAREN + DOCS_TABLE + SPACE + DOCS_TABLE + JOIN + 
                         "MDS_PATHS" + SPACE + "MDS_PATHS" +
                           ON + "PATH_CONTENTID=XD_CONTENTID" + 
                           AND + "PATH_PARTITION_ID=XD_PARTITION_ID" + 
                           CLOSE_PAREN + NATURAL_JOIN + XMLTABLE + OPEN_PAREN +
                             SINGLE_QUOTE + ANY_NODE + SINGLE_QUOTE + PASSING + "XD_CONTENTS" + COLUMNS +
                             XML_ELEM + XMLTYPE_PATH + SINGLE_QUOTE + ANY_TOP_NODE + SINGLE_QUOTE + COMMA +
                             XML_SEQ + FOR_ORDINALITY + CLOSE_PAREN +
                       XML_TABLE + CLOSE_PAREN +
                         LEFT_JOIN + "MDS_XDB_COMPS" + SPACE + "MDS_XDB_COMPS" +
                           ON + "COMP_CONTENTID=XD_CONTENTID" +
                           AND + "COMP_SEQ=XML_SEQ" +
                           AND + "COMP_PARTITION_ID=PATH_PARTITION_ID");
      mSelectClause.append(SELECT+"PATH_FULLNAME,PATH_GUID,PATH_DOC_ELEM_NSURI,PATH_DOC_ELEM_NAME");
      // The element's name comes before its namespace and then COMP_ID, the order in which fetch
      // reads them.
      mSelectClause.append(","+THIS_GETROOTELEMENT+","+THIS_GETNAMESPACE+",MDS_XDB_COMPS.COMP_ID");
      addTenantSelect(mSelectClause,"MDS_PATHS");
    }

    // Path clauses come first in the WHERE text. The DOCUMENT filter follows unless packages are
    // listed, in which case each condition is instead wrapped so PACKAGE rows pass it.
    addPathClauses(getWhereClause(), "MDS_PATHS");
    
    // root directory alone should not be returned when listing documents
    // package entries are included in a package search
    
    if (!mPackageSearch)
      addToWhere(AND+"PATH_TYPE="+SINGLE_QUOTE+DOCUMENT+SINGLE_QUOTE);
    
    // Process the session-specific lookups, if any, so as to
    // include them in the generated query.
    startPathRestrictions(getWhereClause(), getBindVars());
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Private methods: helpers for visitor methods.
  //////////////////////////////////////////////////////////////////////////

  /**
   * Add an attribute condition to the WHERE clause, for document-level
   * attributes
   *
   */
  private void addAttributeOnDocument(AttributeCondition condition)
  {
    // Searches the attribute anywhere in the document content, so every branch below works on
    // XD_CONTENTS rather than on a single element.
    String attName      = condition.getAttributeName();
    String attNamespace = condition.getNamespace();
    String attComparator  = condition.getComparator();
    Number attNumberVal = condition.getAttributeNumberValue();
    String[] attStringVals  = condition.getAttributeStringValues();
    
    boolean ignoreCase    = false;
    
    // A leading ~ requests case-insensitive comparison and is stripped, so ~LIKE becomes LIKE with
    // ignoreCase set.
    if ((attComparator != null) && (attComparator.charAt(0) == '~'))
    {
      ignoreCase    = true;
      attComparator = attComparator.substring(1);
    }
  
    // A single value without a comparator means equality; several values without one take the
    // IN-list branch further down.
    if ((attComparator == null) &&
        (attStringVals != null) && (attStringVals.length == 1))
    {
      attComparator = EQUALS;
    }
    
    addDocsJoin();

    addToWhere(OPEN_PAREN);
    
    // A number value is written straight into an XPath predicate, so no bind is added for it.
    if (attNumberVal != null) // Looking for a number
    {
      addToWhere(EXISTSNODE + OPEN_PAREN + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_ATTRIBUTE);
      addNumber(attName, attNamespace, attComparator, attNumberVal);
    } // if!=null, looking for a number
    else if ((attStringVals != null) && (attComparator != null))
    {
      // String comparison of most types
      String val = attStringVals[0];
      
      // LIKE enumerates only elements that carry the attribute and applies the pattern to each
      // one's CLOB value.
      if (attComparator.equals(LIKE) || attComparator.equals(SHORT_LIKE)) //likeCondition
      {
        addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
                   TABLE + OPEN_PAREN + 
                     XMLSEQUENCE + OPEN_PAREN + EXTRACT + OPEN_PAREN + 
                       "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE + OPEN_BRACKET + ATTRIBUTE);
        
        addXPathQName(attName, attNamespace);
        addToWhere(CLOSE_ATTR_PRED); addXPathPrefix(attName, attNamespace); addToWhere(CLOSE_PAREN + 
                   CLOSE_PAREN + CLOSE_PAREN + ELEMALIAS + SPACE + WHERE);
                    
        addStringLike(VALUE + OPEN_PAREN + ELEMALIAS + CLOSE_PAREN, ANY_TOP_ATTR, attName, attNamespace, val, ignoreCase);
        addToWhere(CLOSE_PAREN);
      }
      else if (!ignoreCase && (attComparator.equals(EQUALS) || attComparator.equals(NOT_EQUALS)))
      {
        // Case-sensitive equality and inequality are done entirely in XPath with a single
        // EXISTSNODE over the whole document.
        addToWhere(EXISTSNODE + OPEN_PAREN + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE);
        addStringComp(attName, attNamespace, attComparator, val);
      }
      else if ((val.length() == 0) && getDBPlatform().emptyIsNull())
      {
        // With an empty value on a platform where '' is NULL, the comparison is rewritten in XPath
        // terms. Nothing sorts before the empty string, so < becomes 0=1, and every present
        // attribute is >= '', so >= becomes an existence test. <= can only mean equal, and > can
        // only mean not equal.
        if (attComparator.equals(LT))
        {
          addToWhere(FALSE_TEST);
        }
        else if (attComparator.equals(GE))
        {
          addToWhere(EXISTSNODE + OPEN_PAREN + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_ATTRIBUTE);
          addXPathQName(attName, attNamespace);
          addToWhere(SINGLE_QUOTE); addXPathPrefix(attName, attNamespace); addToWhere(CLOSE_PAREN + ABOVE_0);
        }
        else
        {
          if (attComparator.equals(LE))
          {
            attComparator = EQUALS;
          }
          else if (attComparator.equals(GT))
          {
            attComparator = NOT_EQUALS;
          }
          addToWhere(EXISTSNODE + OPEN_PAREN + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE);
          addStringComp(attName, attNamespace, attComparator, val);          
        }
      }
      else
      {
        // The remaining comparators, which are ordering or equality ignoring case, compare each
        // element's attribute as a CLOB inside a correlated EXISTS joined back to the current
        // MDS_PATHS row.
        addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + DOCS_TABLE + COMMA + 
                   TABLE + OPEN_PAREN + 
                     XMLSEQUENCE + OPEN_PAREN + EXTRACT + OPEN_PAREN + 
                       "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE + SINGLE_QUOTE + 
                     CLOSE_PAREN + CLOSE_PAREN + CLOSE_PAREN + SPACE + ELEMALIAS + SPACE + WHERE +
                   "MDS_PATHS.PATH_CONTENTID=XD_CONTENTID" + AND + "PATH_PARTITION_ID=XD_PARTITION_ID" + AND);
      
        addStringWithComparator(VALUE + OPEN_PAREN + ELEMALIAS + CLOSE_PAREN, attName, attNamespace,
                                attComparator, attStringVals[0], ignoreCase);
        addToWhere(CLOSE_PAREN);
      }
    }
    else if ((attStringVals != null) && (attComparator == null)) // matching any of several values
    {
      // For a value list, only elements that have the attribute are enumerated, and addStringVals
      // then writes an IN list tested against each one.
      addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
                 TABLE + OPEN_PAREN + 
                   XMLSEQUENCE + OPEN_PAREN + EXTRACT + OPEN_PAREN + 
                     "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY_NODE + OPEN_BRACKET + ATTRIBUTE);
      
      addXPathQName(attName, attNamespace);
      addToWhere(CLOSE_ATTR_PRED); 
      addXPathPrefix(attName, attNamespace); 
      addToWhere(CLOSE_PAREN + 
                 CLOSE_PAREN + CLOSE_PAREN + ELEMALIAS + SPACE + WHERE);
      
      String extractStart = VALUE + OPEN_PAREN + ELEMALIAS + CLOSE_PAREN;
      
      addStringVals(extractStart, attName, attNamespace, attStringVals);
      
      addToWhere(CLOSE_PAREN);
    }
      
    addToWhere(CLOSE_PAREN);
  } // addAttributeOnDocument
        
  /**
   * Add an attribute condition to the WHERE clause, for the current element.
   */
  private void addAttributeOnElement(AttributeCondition condition)
  {
    String attName      = condition.getAttributeName(); 
    String attNamespace = condition.getNamespace(); 
    String attComparator  = condition.getComparator();
    Number attNumberVal = condition.getAttributeNumberValue(); 
    String[] attStringVals  = condition.getAttributeStringValues();
    boolean ignoreCase  = false;
    
    if ((attComparator != null) && (attComparator.charAt(0) == '~'))
    {
      ignoreCase    = true;
      attComparator = attComparator.substring(1);
    }
    
    if ((attComparator == null) && 
        (attStringVals != null) && (attStringVals.length == 1))
    {
      attComparator = EQUALS;
    }
    
    addToWhere(OPEN_PAREN);
   
    // The numeric test is an EXISTSNODE on the current element, completed by addNumber with the
    // attribute and its predicate.
    if (attNumberVal != null) // Looking for a number
    {      
      addToWhere(EXISTSNODE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR);
      addNumber(attName, attNamespace, attComparator, attNumberVal);
    } //  if!=null, looking for a number
    else if ((attStringVals != null) && (attComparator != null))
    {
      // String comparison of most types
      String val = attStringVals[0];
                  
      if (attComparator.equals(LIKE) || attComparator.equals(SHORT_LIKE)) //likeCondition
      {
        addStringLike(mThisElement, ANY_TOP_ATTR, attName, attNamespace, val, ignoreCase);
      }
      else if (!ignoreCase && (attComparator.equals(EQUALS) || attComparator.equals(NOT_EQUALS)))
      {
        addToWhere(EXISTSNODE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_NODE);
        addStringComp(attName, attNamespace, attComparator, val);
      }
      else if ((val.length() == 0) && getDBPlatform().emptyIsNull())
      {
        if (attComparator.equals(LT))
        {
          addToWhere(FALSE_TEST);
        }
        else if (attComparator.equals(GE))
        {
          addToWhere(EXISTSNODE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR);
          addXPathQName(attName, attNamespace);
          addToWhere(SINGLE_QUOTE); addXPathPrefix(attName, attNamespace); addToWhere(CLOSE_PAREN + ABOVE_0);
        }
        else
        {
          if (attComparator.equals(LE))
          {
            attComparator = EQUALS;
          }
          else if (attComparator.equals(GT))
          {
            attComparator = NOT_EQUALS;
          }
          addToWhere(EXISTSNODE + OPEN_PAREN + mThisElement + COMMA + SINGLE_QUOTE + ANY_TOP_NODE);
          addStringComp(attName, attNamespace, attComparator, val);
        }
      }
      else
      {
        addStringWithComparator(mThisElement, attName, attNamespace,
                                attComparator, val, ignoreCase);
        
      }
    }
    else if ((attStringVals != null) && (attComparator == null)) // matching
                                                                  // any of several
                                                                  // values
    {
      String extractStart = mThisElement;
      addStringVals(extractStart, attName, attNamespace, attStringVals);
    }
      
    addToWhere(CLOSE_PAREN);
  } // addAttributeOnElement

  private void addDepElemJoin(StringBuilder toStr, String depAlias, String depLocalRef) 
  {
    // A dependency row matches the current element when its local reference equals the element's
    // COMP_ID. It also matches when the local reference is NULL and the row is XML_SEQ=1, so a
    // document-level dependency attaches to the root element row.
    toStr.append(AND + OPEN_PAREN + "MDS_XDB_COMPS" + DOT + "COMP_ID" + EQUALS + 
                   depAlias + DOT + depLocalRef +
                 OR + OPEN_PAREN + depAlias + DOT + depLocalRef + IS_NULL + AND + 
                   XML_SEQ + EQUALSONE + CLOSE_PAREN + CLOSE_PAREN);                    
  }

  private void addDocsJoin() 
  {
    // Searching the FROM text for the table name keeps the join from being added twice. In element
    // queries, whose FROM already names MDS_XDB_DOCUMENTS, it adds nothing. The (+) markers keep
    // MDS_PATHS rows that have no documents row.
    if (mFromClause.indexOf(DOCS_TABLE) == -1)
    {
      mFromClause.append(","+DOCS_TABLE+SPACE+DOCS_TABLE);
      mJoinClause.append("PATH_CONTENTID=XD_CONTENTID" + OUTER + " AND "+
                         "PATH_PARTITION_ID=XD_PARTITION_ID" + OUTER + AND);    
    }
  }
  
  private void addLogicOp(ConditionImpl cond, String sqlOp)
  {
    // For subconditions A, B and C where B writes nothing, the text grows to "(A OR C OR " and is
    // trimmed to "(A OR C" before the closing parenthesis. If none writes anything, the length is
    // restored to before the "(".
    int trimWhereLen  = getWhereClause().length();
    int firstTrimLen  = trimWhereLen;
    
    addToWhere(OPEN_PAREN);
    
    for (ConditionImpl subcond : cond.getSubcondImpls())
    {
      int prevWhereLen = getWhereClause().length();
      subcond.accept(this);
      
      int postWhereLen = getWhereClause().length();
      if (postWhereLen > prevWhereLen)
      {
        //  Something was added to the appender, so remember this spot.
        trimWhereLen = postWhereLen;
        addToWhere(sqlOp);
      }
    }
    
    // trimWhereLen still equal to its start means no subcondition produced SQL, so no group is
    // written.
    if (trimWhereLen > firstTrimLen) 
    {
      // Remove the last operator
      getWhereClause().setLength(trimWhereLen);
      
      addToWhere(CLOSE_PAREN);
    }
    else
    {
      // Nothing was added to the list of selection criteria
      getWhereClause().setLength(firstTrimLen);
    }
  }

  private void addMDX(MDXConditionImpl condition, boolean isMDXNull)
  {
    String predicateName      = condition.getPredicateName(); 
    String predicateNamespace = condition.getPredicateNamespace();
    String value              = condition.getValue();
    boolean ignoreCase        = condition.isCaseInsensitive();
    
    // Without a predicate name nothing is written, and processCondition then removes its AND.
    if (predicateName == null)
    {    
      return;
    }
    
    if (mPackageSearch)
      addToWhere("(PATH_TYPE='PACKAGE' OR ");

    // Three fresh aliases keep this subquery's MDS_PATHS, documents and predicate-element rows
    // apart from the outer query's tables of the same name.
    String pathTableAlias1 = getAlias();
    String docTableAlias   = getAlias();
    String predAlias       = getAlias();

    if (isMDXNull)
    {
      addToWhere(NOT); 
    }
    // The subquery enumerates every predicate element found anywhere in the associated document,
    // one row per element under predAlias.
    addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
               "MDS_PATHS" + SPACE + pathTableAlias1 + COMMA + DOCS_TABLE + SPACE +
                 docTableAlias + COMMA + TABLE + OPEN_PAREN +
                   XMLSEQUENCE + OPEN_PAREN + EXTRACT + OPEN_PAREN + 
                     docTableAlias + DOT + "XD_CONTENTS" + COMMA + SINGLE_QUOTE + ANY);

    addXPathQName(predicateName, predicateNamespace);
    addToWhere(SINGLE_QUOTE); addXPathPrefix(predicateName, predicateNamespace);
    addToWhere(CLOSE_PAREN + CLOSE_PAREN + CLOSE_PAREN + predAlias + SPACE +
               WHERE);

    // addAssociatedPath receives a mainline and a sandbox form of the path condition together with
    // the subquery's path alias.
    addAssociatedPath(new MdxMainlineAdder(),
                      new MdxSandboxAdder(), pathTableAlias1);
    
 // Now look for the content id and partition id associations.
    addToWhere(AND + pathTableAlias1 + DOT + "PATH_CONTENTID" + EQUALS + docTableAlias + 
                 DOT + "XD_CONTENTID" + AND + 
               pathTableAlias1 + DOT + "PATH_PARTITION_ID" + EQUALS + docTableAlias +
                 DOT + "XD_PARTITION_ID");  

    // Condition on the value of predicateName, if given
    if (isMDXNull)
    {
      addToWhere(AND + EXISTSNODE+OPEN_PAREN+VALUE+OPEN_PAREN+predAlias+CLOSE_PAREN+
                            COMMA+HAS_TEXT+CLOSE_PAREN+ABOVE_0);
    }
    else if (value != null)
    {
      addToWhere(AND);
      
      if (value.length() == 0)
      {
        // Empty string == empty element for this operation
        addToWhere(EXISTSNODE + OPEN_PAREN + VALUE + OPEN_PAREN + predAlias + CLOSE_PAREN +
                   COMMA + SINGLE_QUOTE + ANY_TOP_NODE + SINGLE_QUOTE + CLOSE_PAREN + ABOVE_0);
        addToWhere(AND + EXISTSNODE + OPEN_PAREN + VALUE + OPEN_PAREN + predAlias + CLOSE_PAREN +
                       COMMA + SINGLE_QUOTE + ANY_TOP_NODE + TEXT + SINGLE_QUOTE + CLOSE_PAREN + EQUALS_0);
      }
      else
      {
        String closeUpper = "";

        // For case-insensitive matching the bound value is upper-cased in Java and the extracted
        // value is wrapped in UPPER(...). The closing parenthesis comes right after EXTRACTVALUE's
        // own.
        if (ignoreCase)
        {
          value      = value.toUpperCase();
          closeUpper = CLOSE_PAREN;
          addToWhere(UPPER + OPEN_PAREN);
        }

        addBind(value);
        addToWhere(EXTRACTVALUE + OPEN_PAREN + VALUE + OPEN_PAREN + predAlias + CLOSE_PAREN +
                   COMMA + SINGLE_QUOTE + ANY_TOP_NODE + SINGLE_QUOTE +
                CLOSE_PAREN + closeUpper + EQUALS + COLON + getBindNum());
      }
    }
    
    addToWhere(CLOSE_PAREN);
    
    if (mPackageSearch)
      addToWhere(CLOSE_PAREN);    
  }
    
  /**
   * Insert a select query using a numerical comparison.
   */
  private void addNumber(
      String               attName,
      String               attNamespace,
      String               attComparator,
      Number               attNumberVal)
  {
    attName = BaseReposAccess.addEscapesForVARCHAR(attName);
    
    //determine if comparator is "<>" and  change it "!="
    if ( attComparator.equals(NOT_EQUALS) )
      attComparator = "!=";
    
    // With a namespace, a fresh alias prefixes the name and is declared in the xmlns argument that
    // follows the XPath.
    if (attNamespace != null && attNamespace.length() != 0)
    {
      //get the next namespace/alias
      final String alias = getAlias();

      attNamespace = BaseReposAccess.addEscapesForVARCHAR(attNamespace);
      addToWhere(alias+COLON+attName + OPEN_BRACKET + DOT+attComparator+attNumberVal+ CLOSE_BRACKET+
                 SINGLE_QUOTE+COMMA+SINGLE_QUOTE+
                  XMLNS+COLON+alias+EQUALS+QUOTE + attNamespace + QUOTE + SINGLE_QUOTE +  CLOSE_PAREN+ABOVE_0); 
    }
    else // no namespace 
    {
        addToWhere(attName + OPEN_BRACKET + DOT+attComparator+attNumberVal+ CLOSE_BRACKET+
                   SINGLE_QUOTE+CLOSE_PAREN+ABOVE_0);
    }
  } // addNumber


  /**
   * Add a string of characters to the query, accounting for single and double
   * quotes in the original string value.
   */
  private String addQuotesForXPath(String value)
  {
    // XPath 1.0 string literals cannot escape their own delimiter, so the value is wrapped in
    // whichever quote it lacks. When both kinds are present it becomes a concat() of pieces, each
    // wrapped in the quote it does not contain.
    int qpos = value.indexOf(QUOTE);
    
    // Do the most common cases first
    if (qpos < 0)
    {
      return QUOTE + value + QUOTE;
    }
    
    int sqpos = value.indexOf(SINGLE_QUOTE);
    
    if (sqpos < 0)
    {
      return SINGLE_QUOTE + value + SINGLE_QUOTE;
    }
    
    // Both single and double quotes are in the value.
    StringBuffer valueBuff = new StringBuffer(value.length() * 2);
    
    // We need to concatenate the characters as desired.
    
    valueBuff.append(XPATH_CONCAT).append(OPEN_PAREN);
    
    // For the value a'b"c, the first pass emits "a'b", and leaves "c with no single quote, which
    // is then wrapped in single quotes, giving concat("a'b",'"c').
    while ((qpos >= 0) && (sqpos >= 0))
    {
      if (sqpos < qpos)
      {
        valueBuff.append(QUOTE).append(value.substring(0, qpos)).append(QUOTE).append(COMMA);
        value = value.substring(qpos);
        qpos  = 0;
        sqpos = value.indexOf(SINGLE_QUOTE);
      }
      else
      {               
        valueBuff.append(SINGLE_QUOTE).append(value.substring(0, sqpos)).append(SINGLE_QUOTE).append(COMMA);
        value = value.substring(sqpos);
        sqpos = 0;
        qpos  = value.indexOf(QUOTE);
      }
    }
    
    // After the loop at most one kind of quote remains in value, so wrapping it in the other kind
    // is enough.
    if (sqpos >= 0)
    {
      // Some single quotes remain 
      valueBuff.append(QUOTE).append(value).append(QUOTE);
    }
    else
    {
      // Some double quotes remain
      valueBuff.append(SINGLE_QUOTE).append(value).append(SINGLE_QUOTE);    
    }
    
    valueBuff.append(CLOSE_PAREN);
    
    return valueBuff.toString();
  } // addQuotesForXPath

  /**
   * Compare an attribute value as a CLOB using the given comparator. Convert
   * to UPPERCASE if ignoreCase is true.
   */
  private void addStringWithComparator(
      String               elemNode,
      String               attName,
      String               attNamespace,
      String               attComparator,
      String               attStringVal, 
      boolean              ignoreCase)
  {
    attName = BaseReposAccess.addEscapesForVARCHAR(attName);

    String closeUpper = "";

    StringBuilder attOperand = new StringBuilder(100);
    
    if (ignoreCase)
    {
      attOperand.append(UPPER + OPEN_PAREN);            
      closeUpper    = CLOSE_PAREN;
      attStringVal = attStringVal.toUpperCase();
    }
          
    attStringVal = ShreddedReposAccess.addEscapeSequences(attStringVal,true);

    attOperand.append(EXTRACT + OPEN_PAREN + elemNode + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR);
    if (attNamespace != null && attNamespace.length()!=0)
    {
      final String alias = getAlias();
      //get the namespace/alias

      attNamespace = BaseReposAccess.addEscapesForVARCHAR(attNamespace);
      attOperand.append(alias+COLON+attName + SINGLE_QUOTE + COMMA + SINGLE_QUOTE +
                      XMLNS+COLON+alias+EQUALS+QUOTE + attNamespace + QUOTE);
    }
    else //no namespace needed
    {
      attOperand.append(attName);
    }
    attOperand.append(SINGLE_QUOTE + CLOSE_PAREN + DOT+GETCLOBVAL+closeUpper);

    // The platform writes the CLOB comparison with a ? placeholder, and the bind is added right
    // after, keeping placeholder order.
    getDBPlatform().compareCLOB(getWhereClause(), attOperand.toString(), attComparator, "?");
    addBind(attStringVal);
  }
   
  /**
   * Add a select using a string comparison.
   */
  private void addStringComp(
      String               attName,
      String               attNamespace,
      String               attComparator,
      String               attStringVal)
  {
    // The value is quoted for XPath first and then escaped along with the name, because the whole
    // XPath expression sits inside a single-quoted SQL literal.
    attStringVal=addQuotesForXPath(attStringVal);

     attName = BaseReposAccess.addEscapesForVARCHAR(attName);
     attStringVal = BaseReposAccess.addEscapesForVARCHAR(attStringVal);
     // XPath writes inequality as !=, so the SQL-style comparator is translated here.
     if(attComparator.equals(NOT_EQUALS))
       attComparator=XPATH_NOT;

     // For attribute id, = and value a without a namespace, this produces [@id="a"]' followed by
     // the namespace argument that declares the ora prefix, and )>0.
     addToWhere(OPEN_BRACKET + ATTRIBUTE);
     
     if (attNamespace != null && attNamespace.length() != 0)
     {
       final String alias = getAlias();
       
        attNamespace = BaseReposAccess.addEscapesForVARCHAR(attNamespace);
       addToWhere(alias+COLON+attName + attComparator + attStringVal + CLOSE_BRACKET +
                  SINGLE_QUOTE+COMMA+SINGLE_QUOTE+
                   XMLNS+COLON+XDB_NS_ALIAS+EQUALS+"\""+XDB_NS+"\" "+XMLNS+COLON+alias+EQUALS+QUOTE + attNamespace + QUOTE + SINGLE_QUOTE +
                   CLOSE_PAREN+ABOVE_0);
     }
     else //no namespace needed
     {
       addToWhere(attName + attComparator + attStringVal + CLOSE_BRACKET +
                  SINGLE_QUOTE+COMMA+SINGLE_QUOTE+
                  XMLNS+COLON+XDB_NS_ALIAS+EQUALS+QUOTE+XDB_NS+QUOTE+SINGLE_QUOTE+CLOSE_PAREN+ABOVE_0);
      }
  }

  /**
   * Add a LIKE comparison on an attribute value.
   */
  private void addStringLike(
    String               xmlIn,
    String               attPath,
    String               attName,
    String               attNamespace,
    String               attStringVal,
    boolean              ignoreCase)
  {
    // The value gets escape sequences and then backslash-escaped LIKE wildcards, matching the
    // ESCAPE clause written at the end.
    attStringVal = ShreddedReposAccess.addEscapeSequences(attStringVal,true);
    attStringVal = StringUtil.escapeLike(attStringVal, false);

    String closeUpper = "";
    
    // For case-insensitive matching, UPPER( opens before EXTRACT and closes after GETCLOBVAL().
    if (ignoreCase)
    {
      addToWhere(UPPER+OPEN_PAREN);
      attStringVal = attStringVal.toUpperCase();
      closeUpper = CLOSE_PAREN;
    }
    addToWhere(EXTRACT + OPEN_PAREN + xmlIn + COMMA + SINGLE_QUOTE + attPath);
    addXPathQName(attName, attNamespace);
    addToWhere(SINGLE_QUOTE); addXPathPrefix(attName, attNamespace); addBind(attStringVal);                                                                                   
    addToWhere(CLOSE_PAREN + DOT + GETCLOBVAL + closeUpper + LIKE + SPACE + COLON + getBindNum() + ESCAPE); 
  }
   
  /**
   * Add an IN list comparison on an attribute value.
   */
  private void addStringVals( String extractStart, 
                              String attName, 
                              String attNamespace, 
                              String[] attStringVals)
  {
     attName = BaseReposAccess.addEscapesForVARCHAR(attName);

     addToWhere(EXTRACTVALUE + OPEN_PAREN + extractStart + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR);
     if (attNamespace != null && attNamespace.length() != 0)
     {
       final String alias = getAlias();
  
       attNamespace = BaseReposAccess.addEscapesForVARCHAR(attNamespace);
       addToWhere(alias+COLON+attName + LEN_CHECK + SINGLE_QUOTE + COMMA + SINGLE_QUOTE +
                  XMLNS+COLON+alias+EQUALS + QUOTE +attNamespace+QUOTE+ SINGLE_QUOTE +
                  CLOSE_PAREN + IN);
     }
     else
     {
        addToWhere(attName + LEN_CHECK + SINGLE_QUOTE + CLOSE_PAREN + IN);
     }
     
     boolean firstString = true;
     boolean emptyValue = false;
     
     addToWhere(OPEN_PAREN);
     // Each value gets its own bind, so the IN list grows with the array; an empty array leaves IN
     // ().
     for (int i = 0; i < attStringVals.length; i++)
     {
       String val = attStringVals[i];
      
       if (val.length() == 0) emptyValue = true;
         
       addBind(val);
       
       if (firstString)
       {      
         addToWhere(COLON + getBindNum());
         firstString = false;
       }
       else
       {
         addToWhere(COMMA + COLON + getBindNum());
       }          
     }
     addToWhere(CLOSE_PAREN);

     // On a platform where '' is NULL, an empty entry in the IN list can never match, so an
     // explicit XPath test for an empty attribute value ([.=""]) is ORed in.
     if (emptyValue && getDBPlatform().emptyIsNull())
     {
       // Add an OR case to cover an empty string search
       addToWhere(OR + EXISTSNODE + OPEN_PAREN + extractStart + COMMA + SINGLE_QUOTE + ANY_TOP_ATTR);
       addXPathQName(attName, attNamespace);
       addToWhere("[.=\"\"]'"); addXPathPrefix(attName, attNamespace);
       addToWhere(CLOSE_PAREN + ABOVE_0);
     }
  }
  
  
  /**
   * Must follow addXPathQName with the same arguments. The prefix declared is the local name
   * itself, matching the name:name form, so foo in urn:x gives ,'xmlns:foo="urn:x"'. Without a
   * namespace it writes nothing.
   */
  private void addXPathPrefix(String name, String namespace)
  {
    if (namespace != null && namespace.length() != 0)
    {
       name = BaseReposAccess.addEscapesForVARCHAR(name);
     
       namespace = BaseReposAccess.addEscapesForVARCHAR(namespace);
       addToWhere(COMMA+"'"+XMLNS+COLON+name+"="+"\"" + namespace + "\"" + SINGLE_QUOTE);
    }     
  }
  
  // Add the name and (optionally) the namespace in XPATH notation to query
  private void addXPathQName(String name, String namespace)
  {
    // With a namespace the name is written as name:name, so for foo it becomes foo:foo and relies
    // on the declaration addXPathPrefix adds.
    name = BaseReposAccess.addEscapesForVARCHAR(name);

     if (namespace != null && namespace.length() != 0)
     {  
       // this can be either a variable name or a namespace prefix
       // Use variable name here (same value)
       addToWhere(name + COLON + name);
     }
     else
     {
       addToWhere(name);
     }
  }
  
  /**
   * mJoinClause starts with WHERE and each join predicate in it ends in AND, so the WHERE
   * conditions continue the same clause.
   */
  private String getSQL()
  {
    return mSelectClause + " " + mFromClause + " " + mJoinClause + " "  + getWhereClause() + 
           " " + mOrderByClause;
  }
  
  /**
   * Only document lists need this, because element queries already LEFT JOIN MDS_XDB_COMPS in
   * startQuery.
   */
  private void startSessionElementDependency()
  {
    if (mListDocuments)
    {
      if (mDependencyQuery)
      {
        // Once dependency columns are in the select list, element references go into a correlated
        // EXISTS over MDS_XDB_COMPS under a fresh alias, which addRefFromSessionElems or
        // addRefFromSessionGuidElems later closes.
        mCompAlias.setLength(0);
        mCompAlias.append(getAlias());
        
        addToWhere(EXISTS + OPEN_PAREN + SELECT + X + FROM + 
                   "MDS_XDB_COMPS" + SPACE + mCompAlias + SPACE + WHERE + 
                   mCompAlias + DOT + "COMP_CONTENTID=PATH_CONTENTID" + AND +
                   mCompAlias + DOT + "COMP_PARTITION_ID=PATH_PARTITION_ID" + AND);
      }
      else if (!mNeedCompSelect)  
      {
        // The first time, MDS_XDB_COMPS is outer-joined into the main query, and mNeedCompSelect
        // records that, so it is joined only once and COMP_ID can be selected.
        mFromClause.append(COMMA + "MDS_XDB_COMPS");
        mJoinClause.append("COMP_CONTENTID" + OUTER + "=PATH_CONTENTID" + AND+
                           "COMP_PARTITION_ID" + OUTER + "=PATH_PARTITION_ID" + AND);        
        
        mNeedCompSelect = true;
      }
    }
  }
  
//////////////////////////////////////////////////////////////////////////////
// Private constructor and instance variables. 
//////////////////////////////////////////////////////////////////////////////

  private XDBMetadataStoreQuery(MetadataStore store,
                                MetadataStoreConnection connection)
  {
    // The base class is initialized before the connection cast below.
    super(store, connection);     
    
    XDBMSConnection conn = (XDBMSConnection)connection;
    
    try
    {
      // When the connection carries a tenant id, repository access is requested with
      // TENANT_OR_GLOBAL, otherwise with a null predicate. An MDSIOException is rethrown
      // unchecked.
      BaseReposAccess access = 
        conn.getOrCreateReposAccess(conn.getTenantId() == null ? 
                                    null : TenantPredicate.TENANT_OR_GLOBAL);
      mConnection        = access.getDBConnection(); 
      mConnectionManager = access.getConnectionManager();
    }
    catch (MDSIOException e) 
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * Combined with the other builders by getSQL; its column order defines what fetch reads.
   */
  private StringBuilder mSelectClause = new StringBuilder();
  private StringBuilder mFromClause = new StringBuilder();          // contains the FROM clause
  /**
   * Each join predicate appended ends in AND so the WHERE conditions can follow directly.
   */
  private StringBuilder mJoinClause = new StringBuilder("WHERE ");  // contains the Join conditions
  private StringBuilder mOrderByClause = new StringBuilder();       // contains the order by clause
  
  /**
   * Owned by this query from execute until close.
   */
  private PreparedStatement mStatement;// being executed.

  
  /**
   * Null before execute and after close; fetch stops reading once it is null.
   */
  private ResultSet mResultSet;
  
  /**
   * Obtained in the constructor and also handed to MDSDBIOException when SQL fails.
   */
  private Connection mConnection;

  private ConnectionManager mConnectionManager;
  
  /**
   * Refreshed from the base class on each fetch.
   */
  private List<Predicate> mPredicates; 
  private List mAttributes;
  
  /**
   * Set when a document list joins MDS_XDB_COMPS into the main query for session references, so
   * addRefFromSessionFinal selects COMP_ID instead of an empty literal.
   */
  private boolean mNeedCompSelect;
  
  /**
   * Holds the name through which session reference SQL reaches the component table: MDS_XDB_COMPS
   * itself, or a fresh alias inside an EXISTS. It is created only in visitReference's
   * changed-child branch.
   */
  private StringBuilder mCompAlias;
  
  /**
   * Copied from the query in startQuery; when true, most conditions are wrapped so PACKAGE rows
   * pass them.
   */
  private boolean mPackageSearch;

  /**
   * Stays true until startQuery copies the query's setting.
   */
  private boolean mListDocuments = true;
    
  /**
   * True only while a subcondition of an element or MO type condition is visited in a document
   * list.
   */
  private boolean mInElement;
  // This is the current element being added to the where clause for boolean conditions.
  private String  mThisElement = "XML_TABLE.XML_ELEM";
  
  /**
   * Set once dependency columns are in the select list; fetch then reads them, and later reference
   * conditions use EXISTS subqueries.
   */
  private boolean mDependencyQuery;
  
  /** 
   * Noun name used for tracing and timing.
   */
  private static final String NOUN_NAME = 
    "/oracle/mds/internal/persistence/db/xdb/XDBMetadataStoreQuery/";
  private static final String EXECUTE = "execute";
  
  // Timer for query execution
  private static final MDSTimer EXECUTE_TIMER = 
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME,
                         EXECUTE,
                         MDSMessageKey.PERF_EXECUTE_QUERY_DESC);
  
  private static final String AND = " AND ";
  private static final String OR = " OR ";
  private static final String IS_NULL = " IS NULL"; 
  private static final String NOT = "NOT ";
  private static final String NOT_EQUALS = "<>";
  private static final String GE = ">=";
  private static final String GT = ">";
  private static final String LE = "<=";
  private static final String LT = "LT";
  private static final String LIKE = "LIKE";
  private static final String SHORT_LIKE = "SHORTLIKE";
  private static final String UPPER = "UPPER";
  private static final String WHERE = "WHERE ";
  private static final String ORDER_BY = "ORDER BY ";
  private static final String JOIN = " JOIN ";
  private static final String LEFT_JOIN = " LEFT JOIN ";
  private static final String NATURAL_JOIN = " NATURAL JOIN ";
  private static final String ON = " ON ";
  /**
   * Outer-join marker placed after the optional side's column in comma-style joins.
   */
  private static final String OUTER = "(+)";
  private static final String CLOSE_ATTR_PRED = "]'";
  private static final String DOT = ".";
  private static final String COMMA = ",";
  private static final String COLON = ":";
  private static final String EQUALS = "=";
  /**
   * Always-false predicate, used where no attribute value can satisfy the comparison.
   */
  private static final String FALSE_TEST = "0=1";
  private static final String HAS_TEXT = "'/*/text()'";
  private static final String OPEN_BRACKET = "[";
  private static final String CLOSE_BRACKET = "]";
  private static final String MATCH_NODE = "//"; 
  private static final String MATCH_TOP_NODE = "/";
  private static final String QUOTE = "\"";
  private static final String EXISTS="EXISTS";
  private static final String EXISTSNODE="EXISTSNODE";
  private static final String EXTRACT="EXTRACT"; 
  private static final String XMLSEQUENCE="XMLSEQUENCE";
  private static final String X="'x'";
  private static final String SELECT = "SELECT ";
  private static final String FROM = " FROM ";
  private static final String EXTRACTVALUE = "EXTRACTVALUE";
  private static final String DOCUMENT="DOCUMENT";
  private static final String ASCENDING=" ASC";
  private static final String DESCENDING=" DESC";
  private static final String TABLE = "TABLE";
  private static final String DEP_TABLE = "MDS_DEPENDENCIES";
  private static final String DOCS_TABLE = "MDS_XDB_DOCUMENTS";
  private static final String XML_TABLE = "XML_TABLE";
  private static final String XML_ELEM = "XML_ELEM";
  private static final String XML_SEQ = "XML_SEQ";
  private static final String PASSING = " PASSING ";
  private static final String THIS_NODE = XML_TABLE + DOT + XML_ELEM;
  private static final String THIS_GETROOTELEMENT = "XML_TABLE.XML_ELEM.GETROOTELEMENT()";
  private static final String THIS_GETNAMESPACE = "XML_TABLE.XML_ELEM.GETNAMESPACE()";
  private static final String ESCAPE = " ESCAPE '\\'";
  private static final String XMLTABLE = "XMLTABLE";
  private static final String XMLTYPE_PATH= " XMLTYPE PATH ";
  private static final String FOR_ORDINALITY = " FOR ORDINALITY";
  private static final String COLUMNS = " COLUMNS ";
  private static final String ANY = "//";
  private static final String ANY_ATTRIBUTE = "//*/@";
  private static final String ANY_NODE = "//*";
  private static final String ANY_TOP_NODE = "/*";
  private static final String ANY_TOP_ATTR = "/*/@";
  private static final String ATTRIBUTE = "@";
  private static final String COLUMN_VALUE = "COLUMN_VALUE";
  private static final String OPEN_PAREN = "(";
  private static final String CLOSE_PAREN = ")";
  private static final String VALUE = "VALUE";
  private static final String ELEMALIAS = "ELEM";
  private static final String XDB_NS = "http://xmlns.oracle.com/xdb";
  private static final String XDB_NS_ALIAS = "ora";
  
  private static final String TEXT = "/text()";
  private static final String EQUALS_0 = "=0";
  private static final String EQUALSONE = "=1";
  private static final String SINGLE_QUOTE = "'";
  private static final String XPATH_NOT = "!=";
  private static final String ABOVE_0 = ">0";
  
  private static final String IN = " IN ";
  private static final String SPACE = " ";
  private static final String XMLNS="xmlns";
  /**
   * XPath filter that keeps only attribute values shorter than 4000 characters.
   */
  private static final String LEN_CHECK = "[string-length()<4000]";
  private static final String CONCAT = "||";
  private static final String XPATH_CONCAT = "concat";
  private static final String GETCLOBVAL = "GETCLOBVAL()";
}
