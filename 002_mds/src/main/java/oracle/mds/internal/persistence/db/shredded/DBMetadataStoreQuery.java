/*
 * Builds and runs the SQL for metadata queries against a repository where documents, their
 * elements, attributes, namespaces and references are held in separate tables. startQuery sets up
 * the select, from and join text in one of two modes: document listing reads MDS_PATHS alone,
 * while element results join MDS_COMPONENTS to MDS_PATHS. The condition tree is then walked by
 * processCondition into where-clause text and bind values, and retrieved attributes and order-by
 * items add left joins and select columns. execute assembles the statement through getSQL, binds
 * every value by type and keeps the result set open; fetch or fetchDocuments then read it in
 * batches, relying on the select column order built earlier. Package listing adds a UNION branch
 * with its own where text and bind list, which getSQL appends after the main binds.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.core.MDSReference;
import oracle.mds.core.Predicate;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.db.BaseDBQuery;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.query.ConditionImpl;
import oracle.mds.internal.query.Logical;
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
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.AttributeCondition;
import oracle.mds.query.Condition;
import oracle.mds.query.ElementCondition;
import oracle.mds.query.MDXCondition;
import oracle.mds.query.MOTypeCondition;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryResult;
import oracle.mds.query.ReferenceCondition;
import oracle.mds.query.ReferenceFromCondition;
import oracle.mds.query.ReferenceToCondition;
import oracle.mds.resource.MDSMessageKey;

/**
  * An extension of BaseDBQuery to implement MDS Queries against a
  * "shredded document" repository, i.e. one where individual xml elements and attributes
  * are stored as first class DB entities.
 */
public final class DBMetadataStoreQuery extends BaseDBQuery implements ShreddedReposConstants
{
  /**
   * Unwraps a buffered store to reach the underlying DBMetadataStore, because the connection
   * manager and the repository version are only read from the database store itself. The store
   * must be, or wrap, a DBMetadataStore, and the connection must be a ShreddedDBMSConnection, or
   * the casts throw ClassCastException. A checked MDSException from opening the connection or
   * reading the context is rethrown as MDSRuntimeException, so construction either fully succeeds
   * or fails.
   */
  private DBMetadataStoreQuery(MetadataStore  store, 
                              MetadataStoreConnection connection)
  {
    super(store, connection);
    
    MetadataStore realStore = store;
    
    if (realStore instanceof BufferedMetadataStore)
    {
      realStore = ((BufferedMetadataStore)realStore).getDelegatee();
    }
    
    try
    {
      // With no tenant id the JDBC connection is requested with a null predicate; a tenant
      // connection asks for TENANT_OR_GLOBAL so that rows of both the tenant and the global area
      // are visible to the query.
      if (connection.getTenantId() == null)
      {
        mConnection = ((ShreddedDBMSConnection)connection).getOrCreateDBConnection(null);
      }
      else
      {
        mConnection = ((ShreddedDBMSConnection)connection).getOrCreateDBConnection(TenantPredicate.TENANT_OR_GLOBAL);
      }
      DBMetadataStore dbStore = ((DBMetadataStore)realStore);
      mConnectionManager = DBStoreUtils.getConnectionManager(dbStore.getDatabaseContext());
      
      // The repository version is kept so that addAttrExists can ask the platform whether this
      // repository has the large-attribute table before joining it.
      mReposVer = (String)dbStore.getInternalProperty("dbrepos.version");
    }
    catch (MDSException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  public static DBMetadataStoreQuery create(MetadataStore store, MetadataStoreConnection connection)
  {
    return new DBMetadataStoreQuery(store, connection);
  }
  
  /**
   * Releases the statement and result set and clears the fields. Setting mResultSet to null is
   * what ends the read loops in fetch and fetchDocuments, which call this method themselves once
   * the rows run out. The connection reference is only cleared here, not closed.
   */
  public void close()
  {
    DBStoreUtils.closeStatement(mStatement, mResultSet);
    mStatement = null;
    mResultSet = null;
    mConnection = null;
    super.close();
  }

  /**
   * Returns up to arraySize element results from the open result set. A shorter list means the
   * rows ran out and the query closed itself; later calls then return an empty list because
   * mResultSet is null. For example, arraySize 10 with 3 rows left returns 3 results and closes.
   * Rows skipped for authorization, a missing component name or a ReferenceException do not count
   * toward arraySize, so the loop keeps reading. In document mode the work goes to fetchDocuments
   * instead.
   */
  public List fetch(int arraySize)
  {
    // Predicates are re-read on every fetch call, so both fetch paths see the current list.
    mPredicates = getPredicates();
    
    if (mListDocuments)
    {
      return fetchDocuments(arraySize);
    }

    List<QueryResult> resultSet = new ArrayList<QueryResult>();
    
    try
    {
      while (resultSet.size() < arraySize && mResultSet != null)
      {
        if (!mResultSet.next())
        {
          // cleanup stuff & break
          close();
          break;
        }
        
        List<QueryItemValue> thisAttributeList = new LinkedList<QueryItemValue>();
        int columnNumber = 1;
        // Columns are read by a running counter in the order startQuery, addTenantSelect,
        // addReferenceSelect and addAttributes appended them. The order is: full path, root
        // namespace, root name, GUID, component namespace URI, component local name, component id,
        // component sequence, an enterprise id when multitenant, a role when a reference condition
        // ran, then one value per retrieved attribute.
        String absDocRef = mResultSet.getString(columnNumber++);
        String rootElemNS = null;
        String rootElemName = null;
        String guid = null;
        String compNamespace = null;
        String compName = null;
        String compID = null;
        boolean isGlobal = true;
        String roleName = null;
        Map<Predicate, List<String>> predicateMap = null;

        absDocRef = removeSandboxPrefix(absDocRef);

        // The authorization check runs right after the path is read, so the other columns of a
        // rejected row are never read.
        if (!isAuthorized(absDocRef, "DOCUMENT"))
        {
          continue;
        }

        rootElemNS = mResultSet.getString(columnNumber++);
        rootElemName = mResultSet.getString(columnNumber++);
        guid = mResultSet.getString(columnNumber++);
        compNamespace = mResultSet.getString(columnNumber++);
        compName = mResultSet.getString(columnNumber++);
        compID = mResultSet.getString(columnNumber++);
        ++columnNumber; // skip comp_seq
          
        if (isMultitenant())
        {
          // A null enterprise id is read by JDBC getLong as 0, so it is treated as global, just
          // like an explicit 0.
          Long entId = mResultSet.getLong(columnNumber++);
          isGlobal = entId.longValue() == 0l;
        }
        
        // Only the role column is read here, because addReferenceSelect appends the
        // local-reference column only in document mode.
        if (mDependencyQuery)
        {
          roleName = mResultSet.getString(columnNumber++);
        }

        if (mPredicates != null && mPredicates.size() > 0)
        {
          predicateMap = getPredicateValues(absDocRef, mPredicates);
        }
        
        if (mAttributes != null)
        {
          int n = mAttributes.size();
          
          for (int i = 0; i < n; i++)
          {
            // mAttributes is in the same order in which addAttributes appended the ATT_VALUE
            // columns, so the i-th retrieved item pairs with the i-th attribute column. Each value
            // is unescaped before it is wrapped.
            DBQueryItem qa = (DBQueryItem)mAttributes.get(i);
            String val = mResultSet.getString(columnNumber++);
            val = ShreddedReposAccess.removeEscapeSequences(val);
            QueryItemValue qaNew = new QueryItemValue(qa, val);
            
            thisAttributeList.add(qaNew);
          }
        }
        
        QueryResultImpl queryResult = null;

        try {
          QName rootElemQName = null;
          
          if (rootElemName != null)
          {
            rootElemQName = new QName(rootElemNS, rootElemName);
          }

          // A row with no component local name gives no result. The continue inside the try still
          // moves the loop on to the next row.
          if (compName == null)
          {
            continue;
          }
          
          QName elemQName = new QName(compNamespace, compName);
          queryResult = createElementResult(thisAttributeList, absDocRef, rootElemQName, guid,
                                            compID, elemQName, roleName);
          queryResult.setIsGlobal(isGlobal);
        }
        catch (ReferenceException e)
        {
          // A ReferenceException while building the result drops just this row; the batch goes on.
          continue;
        }
        
        if (queryResult != null)
        {
          resultSet.add(queryResult);
        }
      }
    } 
    catch (SQLException se)
    {
      throw createException(se);
    }
    
    return resultSet;
  }

  /**
   * Joins the select list, the attribute columns, the from clause and the join clause (which
   * begins with " where " and the path restrictions). It then adds the condition text after AND,
   * an optional UNION branch for packages, and the order-by text. This is not a pure getter: in
   * dependency queries it appends the reference columns to mSelectClause, and in package search it
   * copies the union binds onto the main bind list. Both execute and createException call it.
   */
  public String getSQL()
  {
    if (mDependencyQuery)
    {
      addReferenceSelect();
    }

    // select + attribute selects + from clause + join clause [+ where clause]
    StringBuilder returnString = new StringBuilder();
    returnString.append(mSelectClause.toString() + mSelectAttrs + " " + mFromClause + " " + mJoinClause);
    
    if (getWhereClause().length() > 0)
    {
      // The join clause always ends with the document-type test and path restrictions, so the
      // conditions are joined on with AND and not with a second WHERE.
      returnString.append(" AND " + getWhereClause());
    }

    if (mPackageSearch)
    {
      // The UNION branch's markers come after every marker of the main query in the text, so its
      // binds are appended to the end of the main bind list before the branch is added.
      sortOutBindVariables();
      returnString.append(" UNION " + mPackageSelectClause.toString() + " " + mPackageFromClause);
      if (mPackageWhereClause.length() > 0)
      {
        returnString.append(" AND " + mPackageWhereClause);
      }
    }

    // already has the order by block mnemonic
    returnString.append(" " + mOrderByClause);
    return returnString.toString();
  }

  /**
   * Restricts the main component row to the document root, which is the component with sequence 0.
   */
  protected void addRefFromSessionDocLevel()
  {
    addToWhere(" AND MDS_COMPONENTS.COMP_SEQ=0");
  }

  /**
   * Matches element references written as path, '#' and component id. For example, path "/a/b.xml"
   * with component id "c1" is compared as "/a/b.xml#c1". In document mode a separately aliased
   * components table is joined; otherwise the main MDS_COMPONENTS row is used. The source and
   * alias are recorded so that addReferenceSelect can select this alias's COMP_ID as the local
   * reference.
   */
  protected void addRefFromSessionElems(List<MDSReference> elemRefs)
  {
    String compAlias = mListDocuments ? getAlias() : "MDS_COMPONENTS";
    StringBuilder conc1 = new StringBuilder();
    getDBPlatform().concat(conc1, "MDS_PATHS.PATH_FULLNAME", "'#'");
    // The platform concat writes straight into the where-clause builder passed as its first
    // argument, so the concatenated expression lands just before the reference list added next.
    getDBPlatform().concat(getWhereClause(), conc1.toString(), compAlias+".COMP_ID");
    addReferenceList(elemRefs);
    setFromAndJoin("MDS_COMPONENTS", compAlias);
    mDependencySources.add(DependencySource.COMP_TABLE_ID);
    mRefLastAlias = compAlias;
  }

  protected void addRefFromSessionFinal()
  {
  // nothing specific for  dbrepos
  }

  /**
   * Works like the element-reference case, but the document is identified by its GUID instead of
   * its full path. In a multitenant repository the path must also belong to tenantId. That bind is
   * added before the reference-list binds because its marker comes first in the text. The whole
   * test is wrapped in parentheses so that the tenant term stays inside it.
   */
  protected void addRefFromSessionGuidElems(List<MDSReference> guidElemRefs, long tenantId)
  {
    String compAlias = mListDocuments ? getAlias() : "MDS_COMPONENTS";
    
    addToWhere("(");
    
    if (isMultitenant())
    {
      addToWhere("MDS_PATHS.ENTERPRISE_ID=? AND ");
      addBind(tenantId);
    }
    
    StringBuilder conc1 = new StringBuilder();
    getDBPlatform().concat(conc1, "MDS_PATHS.PATH_GUID", "'#'");
    getDBPlatform().concat(getWhereClause(), conc1.toString(), compAlias+".COMP_ID");
    addReferenceList(guidElemRefs);
    addToWhere(")");
    
    setFromAndJoin("MDS_COMPONENTS", compAlias);
    mDependencySources.add(DependencySource.COMP_TABLE_ID);
    mRefLastAlias = compAlias;
  }

  /**
   * Prepares the statement text from getSQL and binds each value at its 1-based position by Java
   * type: String, Long and Integer get typed setters, null gets Types.NULL, and anything else goes
   * through setObject. The open result set is kept for the fetch methods. A SQLException is turned
   * into an MDSRuntimeException that carries the SQL and its binds.
   */
  protected void execute()
  {
    String query = getSQL();
    StringBuffer logMsg = null;
    TimerToken token = null;

    try
    {
      boolean willLog = MDSLogger.willLog(MDSDebugLogLevel.TRACE);
      // The timer is stopped only after a successful executeQuery; cleanup in the finally block
      // runs either way, so a failed run does not leave the token active.
      token = EXECUTE_TIMER.start();

      if (willLog)
      {
        // The trace text is built only when tracing is on, and it is written only after all binds
        // are set.
        logMsg = new StringBuffer("Executing query :" + query + ";\n Using binds :" + getBindStr());
      }

      mStatement = mConnection.prepareStatement(query);
      List bindVars = getBindVars();

      int n = bindVars.size();

      for (int i = 0; i < n; i++)
      {
        Object sqlBind = bindVars.get(i);

        if (sqlBind instanceof String)
        {
          mStatement.setString(i + 1, (String)sqlBind);
        }
        else if (sqlBind instanceof Long)
        {
          mStatement.setLong((i + 1), ((Long)sqlBind));
        }
        else if (sqlBind instanceof Integer)
        {
          mStatement.setInt((i + 1), ((Integer)sqlBind));
        }
        else if (sqlBind == null)
        {
          // A null bind carries no Java type, so the generic SQL NULL type is used.
          mStatement.setNull((i + 1), java.sql.Types.NULL);
        }
        else
        {
          mStatement.setObject((i + 1), sqlBind);
        }
      }

      if (willLog)
      {
        MDSLogger.trace(NOUN_NAME + EXECUTE + ":\n" + logMsg.toString(), null);
      }

      mResultSet = mStatement.executeQuery();
      EXECUTE_TIMER.stop(token);
    }
    catch (SQLException se)
    {
      throw createException(se);
    }
    finally
    {
      EXECUTE_TIMER.cleanup(token);
    }
  }

  /**
   * Only conditions that the base class accepts are translated. Passing no sibling operator and no
   * delayed list makes a lone attribute condition be written at once, not collected. The result
   * tells whether any SQL was added.
   */
  protected boolean processCondition(Condition condition)
  {
    boolean haveCondition = false;
    
    if (condition != null && super.conditionApplies(condition))
    {
      processCondition2(condition, null, null);
      haveCondition = true;
    }
    
    return haveCondition;
  }

  /**
   * Each order-by item is looked up among the retrieved attributes, so it must also have been
   * requested as a retrieved attribute. The match gives the alias that addAttributes assigned, and
   * the ORDER BY sorts on that alias's ATT_VALUE. The namespace id is copied from the matched item
   * only when the order-by item's own id is still negative.
   */
  protected void processOrderByItems(List<OrderByItem> orderByItems)
  {
    int n = orderByItems.size();
    
    for (int i = 0; i < n; i++)
    {
      DBOrderByAttribute oba = (DBOrderByAttribute)orderByItems.get(i);
      // indexOf relies on the order-by item being equal to the matching query item in the
      // attribute list.
      int obi = mAttributes.indexOf(oba);
      DBQueryItem aqi = (DBQueryItem)mAttributes.get(obi);
      oba.setAlias(aqi.getAlias());

      String obaNS = oba.getNamespace();

      if (obaNS != null)
      {
        int obaNSID = oba.getOrderByAttributeNSID();
        
        if (obaNSID < 0)
        {
          oba.setOrderByAttributeNSID(aqi.getNamespaceID());
        }
      }
    }
    
    addOrderBy(orderByItems);
  }
  
  /**
   * Resolves namespace ids, adds one left join and one select column per retrieved attribute, and
   * splices the joins' bind values into the bind list at the position that matches their markers
   * in the from clause.
   */
  protected void processRetrievedAttributes(List<QueryItem> attributes)
  {
    int n = attributes.size();
    List<OrderByItem> obis = getQuery().getOrderByItems();

    if (obis != null && obis.size() != 0)
    {
      // When there is an order by on the platform named "IBMDB2", attributes that are also
      // order-by items are moved to the front of the list. This changes both the select column
      // order and the order in which aliases are assigned, and fetch reads the columns in that
      // same order.
      if (getDBPlatform().getPlatformName().equals("IBMDB2"))
      {
        for (int i=0; i<n; i++)
        {
          QueryItem qi = attributes.get(i);
          
          if (obis.contains(qi))
          {
            attributes.remove(i);
            attributes.add(0, qi);
          }
        }
      }
    }
    
    // Counting the markers already in the from clause gives the insert index for the
    // attribute-join binds. For example, with 2 markers present, the new binds go in at index 2,
    // after the binds of those markers and before every where-clause bind.
    int bindInd = 0;
    int bindCount = 0;
    
    // count the bind markers already present in the from clause
    while(true)
    {
      bindInd = mFromClause.indexOf("?", bindInd);
      
      if (bindInd == -1)
      {
        break;
      }
      
      bindInd++;
      bindCount++;
    }
    
    mAttributes = attributes;
    
    for (int i=0; i<n; i++)
    {
      DBQueryItem qa = (DBQueryItem)attributes.get(i);
      String qaNS = qa.getNamespace();
      
      if (qaNS != null)
      {
        int qaNSID = qa.getNamespaceID();
        
        // A negative id means not yet resolved; the store connection maps the URI to its namespace
        // id once, and the result is cached on the item.
        if (qaNSID < 0)
        {
          qaNSID = ((ShreddedDBMSConnection)getStoreConnection()).getNamespaceID(qaNS);
          qa.setNamespaceID(qaNSID);
        }
      }
    }
    
    addAttributes(attributes);
    // mAttrBinds is filled by addAttributes just above, so it must be spliced in only after that
    // call.
    getBindVars().addAll(bindCount, mAttrBinds);
  }

  /**
   * Sets the mode from the query. Document listing selects path columns from MDS_PATHS alone.
   * Element listing joins components to paths on partition and content id and left-joins
   * namespaces for the component's URI. Both modes then keep only DOCUMENT paths and apply the
   * path restrictions. mElementCompSeq, mElementAlias and mContentId tell the condition processors
   * which columns tie their sub-selects to the current row.
   */
  protected void startQuery()
  {
    super.startQuery();
    QueryImpl query = getQuery();
    mListDocuments = query.isListDocuments();
    mPackageSearch = query.isListPackages();
    
    if (mListDocuments)
    {
      mFromClause.append("from MDS_PATHS MDS_PATHS");
      addPathClauses(mJoinClause, "MDS_PATHS", getBindVars());
      mSelectClause = new StringBuilder(100);
      mSelectClause.append("select MDS_PATHS.PATH_FULLNAME, MDS_PATHS.PATH_TYPE, MDS_PATHS.PATH_GUID");
      // The package branch copies the first three columns and pads with two empty strings in place
      // of the root namespace and name, so both UNION branches have the same column count. The
      // tenant column is added to both branches for the same reason.
      mPackageSelectClause = new StringBuilder(mSelectClause + ", '', ''");
      mSelectClause.append(", MDS_PATHS.PATH_DOC_ELEM_NSURI, MDS_PATHS.PATH_DOC_ELEM_NAME");
      addTenantSelect(mSelectClause, "MDS_PATHS");
      addTenantSelect(mPackageSelectClause, "MDS_PATHS");
      // Document mode sets no element sequence or alias, so attribute conditions tie only to the
      // path's content id and may match any element of the document.
      mContentId = "PATH_CONTENTID";
    }
    else
    {
      mFromClause.append("from MDS_COMPONENTS MDS_COMPONENTS JOIN MDS_PATHS MDS_PATHS" +
                          " ON MDS_COMPONENTS.COMP_PARTITION_ID=MDS_PATHS.PATH_PARTITION_ID" +
                          " AND MDS_COMPONENTS.COMP_CONTENTID=MDS_PATHS.PATH_CONTENTID");
      
      addPathClauses(mJoinClause, "MDS_PATHS", getBindVars());
      mSelectClause = new StringBuilder(100);
      mSelectClause.append("select PATH_FULLNAME, PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME, PATH_GUID, " +
                         "NS_URI, COMP_LOCALNAME, COMP_ID, COMP_SEQ");
      addTenantSelect(mSelectClause, "MDS_PATHS");
      setFromAndJoin("MDS_NAMESPACES", "MDS_NAMESPACES");
      mElementCompSeq = "COMP_SEQ";
      mElementAlias = "MDS_COMPONENTS";
      mContentId = "COMP_CONTENTID";
    }

    // Packages are excluded here because package search gets them through the UNION branch
    // instead.
    mJoinClause.append(" AND MDS_PATHS.PATH_TYPE='DOCUMENT'");
    startPathRestrictions(mJoinClause, getBindVars());

    if (mPackageSearch)
    {
      mPackageFromClause.append(" FROM MDS_PATHS WHERE ");
      // The UNION branch keeps its binds in mUnionBindVariables, apart from the main list, until
      // getSQL appends them after all the main binds.
      addPathClauses(mPackageFromClause, "MDS_PATHS", mUnionBindVariables);
      mPackageFromClause.append(" AND PATH_TYPE='PACKAGE'");
      startPathRestrictions(mPackageFromClause, mUnionBindVariables);
    }
  }

  /**
   * Opens an EXISTS sub-select on MDS_ATTRIBUTES under the given alias. It ties the attribute to
   * the current content and partition and, when an element sequence is in scope, to that
   * component. It returns the alias whose ATT_LONG_VALUE the value tests should use: a new
   * large-table alias when that table is joined, otherwise the same alias. The sub-select's WHERE
   * is left open; processORedAttributeConditions adds the value tests and closes it with "))".
   */
  private String addAttrExists(final String alias, 
                               final List<AttributeCondition> conditions)
  {
    boolean usingLongTable = getDBPlatform().
                       hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, mReposVer);
    String alias2 = alias;

    {
      addToWhere(" EXISTS (SELECT 'X' FROM MDS_ATTRIBUTES " + alias);

      // The large table is joined only when the repository has it and some condition cannot be
      // decided from the short column. That is the case for an IN list containing an empty string,
      // for anything other than exactly one non-null value, for a comparator other than = or ~=,
      // or for an escaped value that is empty or at least SHORT_ATTR_LEN long. Numeric and
      // SHORTLIKE conditions never need it. For example, "=" with "abc" stays short, while "<"
      // with "abc" joins the large table.
      if (usingLongTable)
      {
        // the large attribute table is only joined when some condition may need it
        usingLongTable = false;
        conditionLoop:
        for (AttributeCondition attCond : conditions)
        {
          String[] attStringVals = attCond.getAttributeStringValues();
          String attComparator = attCond.getComparator();
          Number attNumberVal = attCond.getAttributeNumberValue();
    
          if (attNumberVal != null)
          {
            continue;
          }
    
          if (attComparator == null && attStringVals != null && attStringVals.length > 1)
          {
            for (String val : attStringVals)
            {
              // An empty string in an IN list makes processAttributeInValues test ATT_LONG_VALUE
              // IS NULL, so the large column is needed.
              if (val != null && val.length() == 0)
              {
                usingLongTable = true;
                break conditionLoop;
              }
            }
            continue;
          }
    
          if ("SHORTLIKE".equals(attComparator) ||
              "~SHORTLIKE".equals(attComparator))
          {
            continue;
          }
    
          if (attStringVals == null || attStringVals.length != 1 || attStringVals[0] == null)
          {
            usingLongTable = true;
            break;
          }
    
          if (attComparator != null && !attComparator.equals("=") && !attComparator.equals("~="))
          {
            usingLongTable = true;
            break;
          }
    
          // Length is measured on the escaped form, which is also what processAttributeOneValue
          // compares and checks against SHORT_ATTR_LEN.
          String val = ShreddedReposAccess.addEscapeSequences(attStringVals[0], true);
          
          if (val.length() == 0 || val.length() >= SHORT_ATTR_LEN)
          {
            usingLongTable = true;
            break;
          }
        }
      }
  
      if (usingLongTable)
      {
        alias2 = getAlias();
        addToWhere(" LEFT JOIN MDS_LARGE_ATTRIBUTES " + alias2);
        addToWhere(" ON "+alias+".ATT_CONTENTID=" + alias2+".ATT_CONTENTID");
        addToWhere(" AND "+alias+".ATT_PARTITION_ID=" + alias2+".ATT_PARTITION_ID");
        addToWhere(" AND "+alias+".ATT_COMP_SEQ=" + alias2+".ATT_COMP_SEQ");
        addToWhere(" AND "+alias+".ATT_SEQ=" + alias2+".ATT_SEQ");
        // Only attribute rows flagged as large find a match in the large table; with the left
        // join, every other row gets nulls there.
        addToWhere(" AND "+alias+".IS_LARGE='Y'");
      }
      
      // mContentId is PATH_CONTENTID in document mode, COMP_CONTENTID in element mode, or an
      // element alias's content id while an element condition's subcondition is processed.
      addToWhere(" WHERE "+alias + ".ATT_CONTENTID=" +mContentId);
      addToWhere(" AND "+alias + ".ATT_PARTITION_ID=PATH_PARTITION_ID");
      
      if (mElementCompSeq != null)
      {
        addToWhere(" AND "+alias+".ATT_COMP_SEQ=" + mElementCompSeq);
      }
    }
    
    return alias2;
  }

  /**
   * Each retrieved attribute gets an alias from getAlias, which is stored on the item for
   * processOrderByItems to use. It also gets an ATT_VALUE select column and a left join carrying
   * two binds. The left join keeps components that lack the attribute, and their value column
   * reads as null.
   */
  private void addAttributes(List attributes)
  {
    int n = attributes.size();
    
    for (int i = 0; i < n; i++)
    {
      DBQueryItem dbi = (DBQueryItem)attributes.get(i);
      String att = dbi.getItemName();
      int attNSID = dbi.getNamespaceID();
      String aliasValue = getAlias();
      dbi.setAlias(aliasValue);
      
      String selectValue = aliasValue+".ATT_VALUE";
      mSelectAttrs.append(","+selectValue);
      setAttFromAndJoin(aliasValue, att, attNSID);
    }
  }
  
  /**
   * A dependency row belongs to a component when its local reference equals the component id, or
   * when it has no local reference and the component is the document root with sequence 0. A
   * document-level reference therefore attaches to the root element.
   */
  private void addDepElemJoin(StringBuilder toStr, String depAlias, String depLocalRef)
  {
    toStr.append(" AND ("+depAlias+"."+depLocalRef+"=MDS_COMPONENTS.COMP_ID" +
                 " OR (" + depAlias+"."+depLocalRef+" IS NULL AND MDS_COMPONENTS.COMP_SEQ=0))");
  }

  /**
   * Builds text such as "ORDER BY a1.ATT_VALUE asc , a2.ATT_VALUE desc". The first item replaces
   * whatever the string held, and each later item is appended after a comma.
   */
  private void addOrderBy(List<OrderByItem> orderByAttributes)
  {
    int n = orderByAttributes.size();
    
    for (int i = 0; i < n; i++)
    {
      DBOrderByAttribute dboba = (DBOrderByAttribute)orderByAttributes.get(i);
      boolean ascending = dboba.isAscending();
      String aliasValue = dboba.getAlias();

      if (mOrderByClause.indexOf("ORDER BY")==-1)
      {
        mOrderByClause = "ORDER BY ";
      }
      else
      {
        mOrderByClause += " , ";
      }

      mOrderByClause += aliasValue + ".ATT_VALUE";

      if (ascending)
      {
        mOrderByClause += " asc";
      }
      else
      {
        mOrderByClause += " desc";
      }
    }
  }

  /**
   * Opens a parenthesis that processReferenceCondition later closes. When the condition's child
   * has changed, the session-level path writes the test and false is returned, so the dependencies
   * table is not joined. Otherwise addDepFrom writes the dependency filter and DEP_PARENT is
   * recorded for addReferenceSelect.
   */
  private boolean addReferenceFromWhere(String depDocName,
                                        String depDocGuid,
                                        LocalReference depLocalRef,
                                        ReferenceCondition condition)
  {
    // Always enclose the logic expression in the WHERE clause in parenthesis.
    boolean changeQuery = true;
    
    addToWhere("(");

    ReferenceFromConditionImpl condImpl = (ReferenceFromConditionImpl)condition;

    if (condImpl.getChildChanged())
    {
      addReferenceFromWhereSession(condImpl);
      changeQuery = false;
    }
    else
    {
      String depAlias = "MDS_DEPENDENCIES";
      addDepFrom(depAlias, depDocName, depDocGuid, depLocalRef, condImpl);
      mDependencySources.add(DependencySource.DEP_PARENT);
    }

    return changeQuery;
  }

  /**
   * Picks the local-reference and role expressions from the exact set of sources that the
   * reference conditions recorded. Both dependency directions give a platform DECODE that compares
   * the dependency's child document id with PATH_DOCID to choose the child or the parent columns.
   * Parent plus component id gives NVL of the parent local reference and that alias's COMP_ID. Any
   * other set gives empty strings. The local-reference column is added only in document mode, and
   * the role column always, which matches what fetch and fetchDocuments read.
   */
  private void addReferenceSelect()
  {
    String localRef = null;
    String roleName = null;

    if (mDependencySources.equals(EnumSet.of(DependencySource.DEP_PARENT)))
    {
      localRef = "DEP_PARENT_LOCALREF";
      roleName = "DEP_TOPARENT_ROLE";
    }
    else if (mDependencySources.equals(EnumSet.of(DependencySource.DEP_CHILD)))
    {
      localRef = "DEP_CHILD_LOCALREF";
      roleName = "DEP_TOCHILD_ROLE";
    }
    else if (mDependencySources.equals(EnumSet.of(DependencySource.COMP_TABLE_ID)))
    {
      localRef = mRefLastAlias + ".COMP_ID";
      roleName = "''";
    }
    else if (mDependencySources.equals(EnumSet.of(DependencySource.DEP_CHILD, DependencySource.DEP_PARENT)))
    {
      localRef = getDBPlatform().getFunctionDECODE("MDS_DEPENDENCIES.DEP_CHILD_DOCID",
                                                   "PATH_DOCID",
                                                   "DEP_CHILD_LOCALREF",
                                                   "DEP_PARENT_LOCALREF");
      roleName = getDBPlatform().getFunctionDECODE("MDS_DEPENDENCIES.DEP_CHILD_DOCID",
                                                   "PATH_DOCID",
                                                   "DEP_TOCHILD_ROLE",
                                                   "DEP_TOPARENT_ROLE");
    }
    else if (mDependencySources.equals(EnumSet.of(DependencySource.DEP_PARENT, DependencySource.COMP_TABLE_ID)))
    {
      localRef = " " + getDBPlatform().getFunctionNameNVL() + "(MDS_DEPENDENCIES.DEP_PARENT_LOCALREF" +
                 ", " + mRefLastAlias + ".COMP_ID)";
      roleName = "''";
    }
    else
    {
      localRef = "''";
      roleName = "''";
    }

    if (mListDocuments)
    {
      mSelectClause.append("," + localRef);
    }

    mSelectClause.append("," + roleName);
  }

  /**
   * Matches dependencies whose parent is the referenced document, by GUID when one is given,
   * otherwise by absolute name. In a multitenant repository a GUID match also filters the
   * enterprise id: equal to GLOBAL_ID for a global document, different from it otherwise. An
   * optional local reference narrows the match to one element. DEP_CHILD is recorded, and the role
   * column checked depends on whether the condition asks for the to-parent role. The outer
   * parenthesis is closed by processReferenceCondition.
   */
  private void addReferenceToWhere(Condition condition,
                                            String depDocName,
                                            String depDocGuid,
                                            LocalReference depLocalRef)
  {
    ReferenceToConditionImpl condImpl =
      (ReferenceToConditionImpl)condition;

    addDepPartition("MDS_DEPENDENCIES");
    addToWhere("(");
    addToWhere("(MDS_DEPENDENCIES.DEP_PARENT_DOCNAME");
    
    if (depDocGuid != null)
    {
      addBind(depDocGuid);
      addToWhere("=?");
      
      if (isMultitenant())
      {
        MOName mon = condImpl.getReference().getMOReference().getMOName();
        boolean globalRef = false;
        
        try
        {
          // If the global check throws, the failure is traced and globalRef stays false, so the
          // reference is treated as tenant-owned.
          globalRef = getQuery().isGlobalDocument(mon);
        }
        catch (Exception e)
        {
          MDSTracer.QUERY.trace("ReferenceToCondition has invalid GUID MOName : {0} : {1}", mon, e.getMessage());
        }
        
        addToWhere(" AND MDS_DEPENDENCIES.ENTERPRISE_ID" +
             (globalRef ? "="+GLOBAL_ID : "<>" + GLOBAL_ID));
      }
    }
    else
    {
      addBind(depDocName);
      addToWhere("=?");
    }
    
    addToWhere(")");
    
    if (depLocalRef != null)
    {
      addBind(depLocalRef.getLocalReferenceValue());
      addToWhere(" AND MDS_DEPENDENCIES.DEP_PARENT_LOCALREF = ?");
    }

    mDependencySources.add(DependencySource.DEP_CHILD);
    addReferenceRoles(condImpl, (condImpl.isToParentRole() ? "DEP_TOPARENT_ROLE" : "DEP_TOCHILD_ROLE"),
                      "MDS_DEPENDENCIES");
  }

  /**
   * Reads document rows in the column order of the document-mode select: full path, path type,
   * GUID, root namespace, root name, an enterprise id when multitenant, then local reference and
   * role when a reference condition ran. Authorization uses the row's own path type, so package
   * rows from the UNION branch are checked as packages. The batching and close rules are the same
   * as in fetch.
   */
  private List<QueryResult> fetchDocuments(int arraySize)
  {
    List<QueryResult> resultSet = new ArrayList<QueryResult>();

    try
    {
      while (resultSet.size() < arraySize && mResultSet != null)
      {
        if (!mResultSet.next())
        {
          // cleanup stuff & break
          close();
          break;
        }

        int columnNumber = 1; 
        String absDocRef = mResultSet.getString(columnNumber++);
        String docType = null;
        String guid = null;
        String localRef = null;
        boolean isGlobal = true;
        String roleName = null;
        QName rootEl = null;
        Map<Predicate, List<String>> predicateMap = null;

        absDocRef = removeSandboxPrefix(absDocRef);
        docType = mResultSet.getString(columnNumber++);
        guid = mResultSet.getString(columnNumber++);
        String rootNS = mResultSet.getString(columnNumber++);
        String rootName = mResultSet.getString(columnNumber++);

        if (!isAuthorized(absDocRef, docType))
        {
          continue;
        }

        if (isMultitenant())
        {
          Long entId = mResultSet.getLong(columnNumber++);
          isGlobal = entId.longValue() == 0l;
        }

        // Package rows from the UNION branch carry '' as the root name, so an empty name as well
        // as a null gives no root element.
        if (rootName != null && rootName.length() > 0)
        {
          rootEl = new QName(rootNS, rootName);
        }

        if (mDependencyQuery)
        {
          localRef = mResultSet.getString(columnNumber++);
          roleName = mResultSet.getString(columnNumber++);
        }

        if (mPredicates != null && mPredicates.size() > 0)
        {
          predicateMap = getPredicateValues(absDocRef, mPredicates);
        }

        QueryResultImpl queryResult = null;

        try
        {
          queryResult = createDocResult(absDocRef, localRef, docType, guid, rootEl, roleName, predicateMap);
          queryResult.setIsGlobal(isGlobal);
        }
        catch (ReferenceException e)
        {
          continue;
        }

        if (queryResult != null)
        {
          resultSet.add(queryResult);
        }
      }
    }
    catch (SQLException se)
    {
      throw createException(se);
    }

    return resultSet;
  }

  /**
   * Returns the correlation text that ties a component alias to the current row's path by content
   * id and partition.
   */
  private String joinCompToPath(String compAlias)
  {
    return compAlias+ ".COMP_CONTENTID=PATH_CONTENTID"+
            " AND "+ compAlias+ ".COMP_PARTITION_ID=PATH_PARTITION_ID";
  }

  //----------------------------------------------------
  // Methods to process the condition tree
  //---------------------------------------------------

  private boolean processAttributeCondition(AttributeCondition condition)
  {
    // A single condition goes through the OR path as a list of one, so it gets the same EXISTS
    // shape without extra per-condition parentheses.
    ArrayList<AttributeCondition> conds = new ArrayList<AttributeCondition>(1);
    conds.add(condition);
    return processORedAttributeConditions(conds);
  }

  /**
   * Writes all conditions as one EXISTS over a single attribute alias, with their tests joined by
   * OR. The shape is EXISTS(... WHERE correlation AND ((a.ATT_LOCALNAME=? ...) OR (...))), and the
   * final "))" closes both the OR group and the EXISTS. This equals ORing separate EXISTS tests,
   * because any one attribute row needs to satisfy only one branch. Conditions with no name are
   * skipped; if none has a name, nothing is written and false is returned.
   */
  private boolean processORedAttributeConditions(ArrayList<AttributeCondition> conditions)
  {
    int countConditions = conditions.size();
    if (countConditions == 0)
    {
      return false;
    }
    String alias = null;
    String alias2 = null;
    boolean bHadFirstCondition = false;
    
    for (int k=0; k<countConditions; k++)
    {
      AttributeCondition condition = conditions.get(k);
      String attName = condition.getAttributeName();
      String attNamespace = condition.getNamespace();
      String attComparator = condition.getComparator();
      Number attNumberVal = condition.getAttributeNumberValue();
      String[] attStringVals = condition.getAttributeStringValues();
      int namespaceID = -1;
  
      if (attName != null)
      {
        if (bHadFirstCondition)
        {
          addToWhere(" OR ");
        }
        else
        {
          alias = getAlias();
          // The large-table decision is made once for the whole list, because every condition
          // shares the one alias2 returned here.
          alias2 = addAttrExists(alias, conditions);
          addToWhere(" AND (");
        }
        bHadFirstCondition = true;

        if (countConditions > 1)
        {
          addToWhere("(");
        }
        
        if (attNamespace != null)
        {
          // An empty namespace is matched as id 0 without a lookup; a null namespace adds no
          // namespace test at all.
          if (attNamespace.length()==0)
          {
            namespaceID = 0;
          }
          else
          {
            namespaceID = ((ShreddedDBMSConnection)getStoreConnection()).getNamespaceID(attNamespace);
          }
        }
    
        addBind(attName);
        addToWhere(alias + ".ATT_LOCALNAME=?");
    
        if (attNamespace != null)
        {
          addBind(namespaceID);
          addToWhere(" AND " + alias + ".ATT_NSID=?");
        }
    
        // A single value with no comparator means equality, while several values with no
        // comparator mean an IN list.
        if (attComparator == null && attStringVals != null && attStringVals.length == 1)
        {
          attComparator = "=";
        }
    
        // With neither a number nor string values, only the name and namespace tests remain, so
        // the condition just checks that the attribute exists.
        if (attNumberVal != null)
        {
          processAttributeNumberValue(alias,
                                      attNumberVal,
                                      attComparator);
        }
        else if (attStringVals != null && attComparator != null)
        {
          processAttributeOneValue(alias, alias2, attStringVals[0], attComparator);
        }
        else if (attStringVals != null && attComparator == null)
        {
          // A set of values:
          processAttributeInValues(alias, alias2, attStringVals);
        }

        if (countConditions > 1)
        {
          addToWhere(")");
        }
      }
    }

    if (bHadFirstCondition)
    {
      addToWhere("))");
    }

    return bHadFirstCondition;
  }

  /**
   * Writes " AND (a.ATT_VALUE IN (?,?...)" with one escaped bind per value, in order. When any
   * value is empty, it adds an OR branch that matches rows where both the short and the long value
   * are null, since an empty attribute may be stored as null. The final parenthesis closes the
   * group opened at the start.
   */
  private void processAttributeInValues(String alias, String alias2, String[] attStringVals)
  {
    addToWhere(" AND (" + alias + ".ATT_VALUE IN (");
    boolean hasEmpty = false;
  
    for (int i=0; i<attStringVals.length; i++)
    {
      if (i > 0)
      {
        addToWhere(",");
      }

      String attVal = attStringVals[i];

      if (attVal.length() == 0)
      {
        hasEmpty = true;
      }

      attVal = ShreddedReposAccess.addEscapeSequences(attVal, true);
      addBind(attVal);
      addToWhere("?");
    }
  
    addToWhere(")");
  
    if (hasEmpty)
    {
      addToWhere(" OR (" + alias + ".ATT_VALUE IS NULL");
      addToWhere(" AND " + alias2+".ATT_LONG_VALUE IS NULL)");
    }
  
    addToWhere(")");
  }

  /**
   * Compares the stored text converted to a number by the platform function. The comparator is put
   * into the SQL text as given, and the number is the only bind.
   */
  private void processAttributeNumberValue(String alias, Number attNumberVal, String attComparator)
  {
    addBind(attNumberVal);
    addToWhere(" AND " + getDBPlatform().getFunctionToNumber(alias + ".ATT_VALUE")+
                         attComparator + " ?");
  }

  /**
   * On platforms that store an empty string as null, a comparison with "" becomes null tests: =,
   * ~= and <= need both columns null; <>, ~<> and > need either column non-null; < can never
   * match; other comparators add nothing. Otherwise the value is escaped. A leading '~' makes the
   * test case-insensitive through UPPER on the column and an uppercased value, so "~=" with "abc"
   * becomes " AND (UPPER(a.ATT_VALUE) = ?)" bound to "ABC". Every marker gets its bind in text
   * order.
   */
  private void processAttributeOneValue(String alias, String alias2, String val, String attComparator)
  {
    if (val.length() == 0 && getDBPlatform().emptyIsNull())
    {
      // This database stores an empty value as null.
      if (attComparator.equals("=") || attComparator.equals("~=") || attComparator.equals("<="))
      {
        addToWhere(" AND " + alias + ".ATT_VALUE IS NULL");
        addToWhere(" AND " + alias2+".ATT_LONG_VALUE IS NULL");
      }
      else if (attComparator.equals("<>") ||
               attComparator.equals("~<>") ||
               attComparator.equals(">"))
      {
        addToWhere(" AND (" + alias + ".ATT_VALUE IS NOT NULL");
        addToWhere(" OR " + alias2+".ATT_LONG_VALUE IS NOT NULL)");
      }
      else if (attComparator.equals("<"))
      {
        // nothing is less than an empty value
        addToWhere(" AND 0=1");
      }
    }
    else
    {
      val = ShreddedReposAccess.addEscapeSequences(val, true);
  
      boolean caseInsensitive = false;
      boolean shortLike = false;
  
      // SHORTLIKE is a LIKE that tests only the short column; the flag is kept after the
      // comparator is rewritten to plain LIKE.
      if (attComparator.equals("SHORTLIKE"))
      {
        shortLike = true;
        attComparator = "LIKE";
      }
      else if (attComparator.equals("~SHORTLIKE"))
      {
        shortLike = true;
        attComparator = "~LIKE";
      }
  
      if (attComparator.charAt(0)=='~')
      {
        caseInsensitive = true;
        val = val.toUpperCase();
        attComparator = attComparator.substring(1);
        addToWhere(" AND (UPPER(" + alias + ".ATT_VALUE) " + attComparator + " ?");
      }
      else
      {
        addToWhere(" AND (" + alias + ".ATT_VALUE "  + attComparator + " ?");
      }
  
      // For LIKE, the value's own wildcard characters are escaped and adjusted for the platform.
      // Unless the comparison is short-only, the same pattern is bound a second time for the long
      // column.
      if (attComparator.equals("LIKE"))
      {
        addToWhere(" escape '\\'");
        val = getDBPlatform().adjustLike(StringUtil.escapeLike(val, false));
        addBind(val);
  
        if (shortLike)
        {
          addToWhere(")");
        }
        else
        {
          if (caseInsensitive)
          {
            addToWhere(" OR UPPER(" + alias2+".ATT_LONG_VALUE)");
          }
          else
          {
            addToWhere(" OR " + alias2+".ATT_LONG_VALUE");
          }
          addToWhere(" LIKE ? escape '\\')");
          addBind(val);
        }
      }
      else
      {
        addBind(val);

        // An exact match shorter than SHORT_ATTR_LEN (measured after escaping) is decided by the
        // short column alone. Longer values and other comparators also compare the long column
        // through the platform's CLOB comparison.
        if (val.length() < SHORT_ATTR_LEN && attComparator.equals("="))
        {
          // done.
          addToWhere(")");
        }
        else
        {
          String clobOperand = alias2+ ".ATT_LONG_VALUE";
          if (caseInsensitive)
          {
            clobOperand = "UPPER("+clobOperand+")";
          }
          addToWhere(" OR ");
          
          // compareCLOB appends its text straight into the where-clause builder, and its "?" takes
          // the bind added next.
          getDBPlatform().compareCLOB(getWhereClause(), clobOperand, attComparator, "?");
          addBind(val);

          if (getDBPlatform().emptyIsNull())
          {
            // take care of (x < 'somestring')=(x<somestring or x is null) coz empty is null on this db
            if (attComparator.charAt(0) == '<')
            {
              addToWhere(" OR (" + alias + ".ATT_VALUE IS NULL AND " + alias2+".ATT_LONG_VALUE IS NULL)");
            }
          }

          addToWhere(")");
        }
      }
    }
  }

  /**
   * Sends a node with a logical operator to processSubnodesCondition and every leaf to its type's
   * handler. An attribute leaf under OR is put on the delayed list when one is given, so the
   * enclosing OR group can merge it into one EXISTS. It returns false then, so the caller appends
   * no operator for it. An unknown type throws an internal error.
   */
  private boolean processCondition2(Condition condition,
                                    Logical logicOpWithSibling,
                                    ArrayList<AttributeCondition> delayedAttrsList)
  {
    boolean haveCondition = false;
    String logicOp = condition.getLogical();

    if (logicOp != null)
    {
      haveCondition = processSubnodesCondition(condition, logicOpWithSibling, delayedAttrsList);
    }
    else if (condition.getConditionType() == Condition.ConditionType.ATTRIBUTE_CONDITION)
    {
      AttributeCondition ac = (AttributeCondition)condition;
      if (logicOpWithSibling==Logical.OR && delayedAttrsList!=null)
      {
        // OR-ed attribute conditions are collected and processed together
        delayedAttrsList.add(ac);
        haveCondition = false;
      }
      else
      {
        haveCondition = processAttributeCondition(ac);
      }
    }
    else if (condition.getConditionType() == Condition.ConditionType.MOTYPE_CONDITION)
    {
      MOTypeCondition tc = (MOTypeCondition)condition;
      haveCondition = processTopLevelElementCondition(tc);
    }
    else if (condition.getConditionType() == Condition.ConditionType.ELEMENT_CONDITION)
    {
      ElementCondition ec = (ElementCondition)condition;
      haveCondition = processElementCondition(ec);
    }
    else if (condition.getConditionType() == Condition.ConditionType.NAME_CONDITION)
    {
      NameConditionImpl nc = (NameConditionImpl)condition;
      haveCondition = processNameCondition(nc);
    }
    else if (condition.getConditionType() == Condition.ConditionType.MDX_NULL_CONDITION)
    {
      MDXCondition mc = (MDXCondition)condition;
      haveCondition = processMDXCondition(mc, true);
    }
    else if (condition.getConditionType() == Condition.ConditionType.MDX_CONDITION)
    {
      MDXCondition mc = (MDXCondition)condition;
      haveCondition = processMDXCondition(mc, false);
    }
    else if (condition.getConditionType() == Condition.ConditionType.REFERENCE_TO_CONDITION)
    {
      ReferenceToCondition rtc = (ReferenceToCondition)condition;
      haveCondition = processReferenceCondition(rtc, false);
    }
    else if (condition.getConditionType() == Condition.ConditionType.REFERENCE_FROM_CONDITION)
    {
      ReferenceFromCondition rfc = (ReferenceFromCondition)condition;
      haveCondition = processReferenceCondition(rfc, true);
    }
    else if (condition.getConditionType() == Condition.ConditionType.TEXT_CONDITION)
    {
      TextConditionImpl tc = (TextConditionImpl)condition;
      haveCondition = processTextCondition(tc);
    }
    else
    {
      // this cannot happen
      throw new MDSRuntimeException(MDSExceptionKey.INTERNAL_ERROR, new Object[0]);
    }

    return haveCondition;
  }

  /**
   * Writes the children joined by this node's operator. When that operator equals the parent's, no
   * parentheses are added and the parent's delayed list is shared, so nested groups with the same
   * operator merge flat. Otherwise a parenthesis is opened, and an OR node collects its own
   * delayed attribute conditions. The operator follows each child that wrote SQL; the trailing one
   * is removed unless owned delayed conditions are then written after it. If nothing was written,
   * taking back the opening parenthesis means no closing one is added.
   */
  private boolean processSubnodesCondition(Condition condition,
                                           Logical logicalWithSibling,
                                           ArrayList<AttributeCondition> delayedAttrsList)
  {
    boolean haveCondition = false;
    String logicOp = condition.getLogical();
    Logical logical = (Logical)condition.getLogicalOp();
    boolean bIsOR = (logical==Logical.OR);
    logicOp = " " + logicOp + " ";

    boolean haveCondition1 = false;
    ArrayList<AttributeCondition> delayedAttrsList1 = null;
    // The package where text is built alongside the main text. Each child writes into a fresh
    // mPackageWhereClause, which is then copied into the parent's buffer with the operator. At the
    // end the trailing operator is trimmed, an unused "(" is dropped, and the parent's buffer is
    // restored.
    StringBuilder tempPackageWhere = mPackageWhereClause;
    mPackageWhereClause = new StringBuilder();
    boolean bOpAgreeWithParentOp = (logical==logicalWithSibling);
    boolean bAddedLeftParen = false;
    
    if (bOpAgreeWithParentOp)
    {
      delayedAttrsList1 = delayedAttrsList;
    }
    else
    {
      addToWhere("(");
      tempPackageWhere.append("(");
      bAddedLeftParen = true;
      if (bIsOR)
      {
        delayedAttrsList1 = new ArrayList<AttributeCondition>();
      }
    }
    for (ConditionImpl subcond : ((ConditionImpl)condition).getSubcondImpls())
    {
      mPackageWhereClause.setLength(0);
      haveCondition1 = processCondition2(subcond, logical, delayedAttrsList1);
      if (haveCondition1)
      {
        addToWhere(logicOp);
        haveCondition = true;
      }
      if (mPackageWhereClause.length()>0)
      {
        tempPackageWhere.append(mPackageWhereClause).append(logicOp);
      }
    }
    // Only a list this node created is written here; a shared list is left for the ancestor that
    // owns it.
    if (delayedAttrsList1!=null && delayedAttrsList1.size()>0 && delayedAttrsList1!=delayedAttrsList)
    {
      haveCondition |= processORedAttributeConditions(delayedAttrsList1);
      delayedAttrsList1.clear();
      delayedAttrsList1 = null;
    }
    else
    {
      removeFromWhere(logicOp);
    }
    
    String packStr = tempPackageWhere.toString();

    if (packStr.endsWith(logicOp))
    {
      tempPackageWhere.setLength(tempPackageWhere.length()-logicOp.length());
    }
    
    if (bAddedLeftParen)
    {
      if (packStr.endsWith("("))
      {
        tempPackageWhere.setLength(tempPackageWhere.length()-1);
      }
      else
      {
        tempPackageWhere.append(")");
      }
    }

    mPackageWhereClause = tempPackageWhere;

    if (bAddedLeftParen)
    {
      if (!removeFromWhere("("))
      {
        addToWhere(")");
      }
    }

    return haveCondition;
  }

  /**
   * In document mode the element is tested through an EXISTS over an aliased components table tied
   * to the current path. In element mode it constrains the main component row itself. Any
   * subcondition is processed with the element sequence, alias and content id switched to this
   * component, so nested attribute and text conditions refer to it; the previous values are
   * restored afterward. The method returns true.
   */
  private boolean processElementCondition(ElementCondition condition)
  {
    String elementName = condition.getElementName();
    String elementNamespace = condition.getNamespace();
    Condition subcond = condition.getSubcondition();
    String alias = null;
    int namespaceID = -1;

    if (mListDocuments)
    {
      alias = getAlias();
      addToWhere(" EXISTS (SELECT 'X' FROM MDS_COMPONENTS " + alias + " WHERE "+joinCompToPath(alias) +" AND ");
    }
    else
    {
      alias = "MDS_COMPONENTS";
      addToWhere("(");
    }

    if (elementName != null)
    {
      if (elementNamespace != null)
      {
        if (elementNamespace.length()==0)
        {
          namespaceID = 0;
        }
        else
        {
          // An empty namespace is id 0; any other URI is looked up through the store connection.
          namespaceID = ((ShreddedDBMSConnection)super.getStoreConnection()).getNamespaceID(elementNamespace);
        }
      }

      addBind(elementName);
      addToWhere(alias + ".COMP_LOCALNAME=?");

      if (elementNamespace != null)
      {
        addBind(namespaceID);
        addToWhere(" AND " + alias + ".COMP_NSID=?");
      }
    }

    if (elementName != null && subcond != null)
    {
      addToWhere(" AND ");
    }

    if (subcond != null)
    {
      String elementCompSeq = mElementCompSeq;
      String elemAlias = mElementAlias;
      String contentId = mContentId;
      mElementCompSeq = alias + ".COMP_SEQ";
      mElementAlias = alias;
      mContentId = alias+".COMP_CONTENTID";
      processCondition2(subcond,
                        Logical.AND,
                        null);
      mElementCompSeq = elementCompSeq;
      mElementAlias = elemAlias;
      mContentId = contentId;
    }

    addToWhere(")");
    return true;
  }

  /**
   * Writes EXISTS, or NOT EXISTS for a null condition, over a path and component alias pair that
   * addAssociatedPath ties to the current document. The component is matched by predicate name
   * and, when given, namespace. A null condition is NOT EXISTS of a non-null value, so it matches
   * documents where that component is missing or has no value. An empty value tests IS NULL. A
   * null predicate name writes nothing and returns false.
   */
  private boolean processMDXCondition(MDXCondition condition, boolean isNullCondition)
  {
    String predicateName = condition.getPredicateName();
    String predicateNamespace = condition.getPredicateNamespace();
    String value = condition.getValue();
    boolean ignoreCase = condition.isCaseInsensitive();

    // Each condition gets its own pair of path and component table aliases.
    final String pathTableAlias = getAlias();
    final String compTableAlias = getAlias();
    int namespaceID = -1;

    if (predicateName == null)
    {
      return false;
    }
  
    if (predicateNamespace != null)
    {
      if (predicateNamespace.length()==0)
      {
        namespaceID = 0;
      }
      else
      {
        namespaceID = ((ShreddedDBMSConnection)getStoreConnection()).getNamespaceID(predicateNamespace);
      }
    }
    
    if (isNullCondition)
    {
      addToWhere("NOT ");
    }
    addToWhere("EXISTS(SELECT 'x' FROM MDS_PATHS " + pathTableAlias + ", " +
                 "MDS_COMPONENTS " + compTableAlias + " WHERE ");

    addAssociatedPath(new BaseDBQuery.MdxMainlineAdder(), new BaseDBQuery.MdxSandboxAdder(), pathTableAlias);

    addToWhere(" AND "+pathTableAlias + ".PATH_CONTENTID=" +
                       compTableAlias + ".COMP_CONTENTID");
    addToWhere(" AND "+pathTableAlias + ".PATH_PARTITION_ID=" +
                       compTableAlias + ".COMP_PARTITION_ID");

    if (predicateNamespace != null)
    {
      addBind(namespaceID);
      addToWhere(" AND " + compTableAlias + ".COMP_NSID=?");
    }
  
    addBind(predicateName);
    addToWhere(" AND " + compTableAlias + ".COMP_LOCALNAME=?");
      
    if (isNullCondition)
    {
      addToWhere(" AND " + compTableAlias + ".COMP_VALUE is not null");
    }
    else if (value != null)
    {
      addToWhere(" AND ");
      
      if (value.length()==0)
      {
        addToWhere(compTableAlias + ".COMP_VALUE IS NULL");
      }
      else
      {
        String closeUpper = "";
        
        if (ignoreCase)
        {
          value = value.toUpperCase();
          closeUpper = ")";
          // The UPPER( opened here is closed by closeUpper just before the comparison, giving
          // "UPPER(c.COMP_VALUE)=?" with the value already uppercased.
          addToWhere("UPPER(");
        }
  
        addBind(value);
        addToWhere(compTableAlias + ".COMP_VALUE" + closeUpper + "=?");
      }
    }
    
    addToWhere(")");

    return true;
  }

  /**
   * addNameCondition writes the main query's part of the condition. In package search this method
   * also builds the UNION branch's where text with union binds. A recursive "/" means every
   * package, so no path test is added. A recursive package matches full names under "package/%",
   * and a non-recursive one matches packages directly owned by it. Each excluded path adds a NOT
   * LIKE prefix test, and any names are added through addNameList.
   */
  private boolean processNameCondition(NameConditionImpl condition)
  {
    boolean includeSubPackages = condition.getRecursive();
    String packageName = condition.getPackagePath();
    List<String> excludedPaths = condition.getExcludedPackages();
    boolean haveCondition = addNameCondition(condition, false);

    String logicOp = (haveCondition ? " AND " : "(");
    
    if (mPackageSearch)
    {
      logicOp = "";
      if (packageName != null && !(packageName.equals("/") && includeSubPackages))
      {
        packageName = addSandboxPrefix(packageName);

        if (includeSubPackages)
        {
          mUnionBindVariables.add(getDBPlatform().adjustLike(
                                                 packageName + "/" + "%"));
          addToPackageWhere("PATH_FULLNAME like ? escape '\\'");
          haveCondition = true;
        }
        else
        {
          if (packageName.equals("/"))
          {
            // Packages directly under the root have owner document id 0, so no sub-select is
            // needed.
            addToPackageWhere(logicOp + "MDS_PATHS.PATH_OWNER_DOCID=0");
          }
          else
          {
            String pathAlias = getAlias();
            // Non-root packages are matched through their owner's document id, found by a
            // sub-select on the PACKAGE path with the given full name. That path's own
            // restrictions are bound through the union list before the name bind.
            addToPackageWhere(logicOp + "MDS_PATHS.PATH_OWNER_DOCID IN (SELECT " + 
                          "PATH_DOCID FROM MDS_PATHS " +
                          pathAlias + " WHERE ");
            addPathClauses(mPackageWhereClause, pathAlias, mUnionBindVariables);
            addToPackageWhere(" AND "+pathAlias+".PATH_TYPE='PACKAGE' AND " + pathAlias+".PATH_FULLNAME=?)");
            
            mUnionBindVariables.add(packageName);
          }
          
          haveCondition = true;
        }
    
        logicOp = " AND ";
      } /* if package name */
      
      if (excludedPaths != null && excludedPaths.size() != 0)
      {
        Iterator<String> excludedPathsItr = excludedPaths.iterator();

        while (excludedPathsItr.hasNext())
        {
          String path = excludedPathsItr.next();
          path = addSandboxPrefixSlash(path);
          mUnionBindVariables.add(path + "%");
          addToPackageWhere(logicOp + "MDS_PATHS.PATH_FULLNAME not like ?");
          logicOp = " AND ";
          haveCondition = true;
        }
      }
      
      Iterator<String> names = condition.getNames();
      
      if (names != null)
      {
        addNameList(names, condition.hasPatterns(), mPackageWhereClause, mUnionBindVariables, logicOp);
        haveCondition = true;
      }
    } /* if package search */
    
    return haveCondition;
  }

  /**
   * Identifies the target document by GUID when it has one, otherwise by absolute name, and sets
   * mDependencyQuery so getSQL adds the reference columns and the fetch methods read them. The
   * dependencies table is joined unless a reference-from condition was handled at session level.
   * The closing parenthesis matches the one opened by the from or to helper.
   */
  private boolean processReferenceCondition(ReferenceCondition condition, boolean refFrom)
  {
    MDSReference mdsRefFrom = condition.getReference();
    MDSGUID guid = mdsRefFrom.getMOReference().getGUID();

    String depDocName = null;
    String guidString = null;

    if (guid != null)
    {
      guidString = guid.toString();
    }
    else
    {
      depDocName = mdsRefFrom.getMOReference().getMOName().getAbsoluteName();
    }

    LocalReference depLocalRef = mdsRefFrom.getLocalReference();

    mDependencyQuery = true;
    
    // a from ref query may not need the dependencies table
    boolean needDependenciesTable = true;
    
    if (refFrom)
    {
      needDependenciesTable = addReferenceFromWhere(depDocName, guidString, depLocalRef, condition);
    }
    else
    {
      addReferenceToWhere(condition, depDocName, guidString, depLocalRef);
    }

    if (needDependenciesTable)
    {
      setDependenciesTable(refFrom);
    }

    addToWhere(")");
    
    return true;
  }

  /**
   * Tests an element's text value. Inside an element condition it uses that element's alias.
   * Otherwise it opens an EXISTS over components tied to the path and, when a top-level element
   * sequence is in scope, to that sequence. An empty text matches a null value or an empty CDATA
   * section. A LIKE test tries both the escaped plain pattern and a CDATA-wrapped pattern in which
   * any "]]>" inside the text is written as character references. A null text writes nothing and
   * returns false.
   */
  private boolean processTextCondition(TextConditionImpl condition)
  {
    String textValue = condition.getTextValue();
    String alias = mElementAlias;
    String closeExists = "";
    
    if (textValue == null)
    {
      return false;
    }
    
    if (alias == null)
    {
      alias = getAlias();
      addToWhere(" EXISTS (SELECT 'X' FROM MDS_COMPONENTS " + alias + " WHERE "+joinCompToPath(alias) +" AND ");
      if (mElementCompSeq != null)
      {
        addToWhere(alias + ".COMP_SEQ=" + mElementCompSeq + " AND ");
      }
      
      closeExists = ")";
    }
    
    if (textValue.length() == 0)
    {
      addToWhere("("+alias+".COMP_VALUE IS NULL OR " +
                 alias+".COMP_VALUE='" + CDATA_START + CDATA_END + "')");
      addToWhere(closeExists);
      return true;
    }

    if (condition.isLike())
    {
      String val0 = StringUtil.escapeLike(textValue, false);
      String val1 = ShreddedReposAccess.addEscapeSequences(val0, false);
      val1 = getDBPlatform().adjustLike(val1);
      String val2 = val0.replace(CDATA_END, "&#x5D;&#x5D;>");
      
      val2 = CDATA_START + val2 + CDATA_END;
      val2 = getDBPlatform().adjustLike(val2);

      addToWhere("("+ alias +".COMP_VALUE LIKE ? ESCAPE '\\' OR " +
                 alias+".COMP_VALUE LIKE ? ESCAPE '\\')");
      addBind(val1);
      addBind(val2);
      addToWhere(closeExists);
      return true;
    }
    
    // For an exact match, "abc" binds the escaped, trimmed "abc" against the platform's
    // whitespace-trimmed column, and then the raw text wrapped as "<![CDATA[abc]]>" against the
    // untrimmed column. The two binds follow the marker order of the text written below.
    addBind(ShreddedReposAccess.addEscapeSequences(textValue.trim(), false));
    String trimPhrase = getDBPlatform().trimWhite(alias+".COMP_VALUE",
                                                  DBStoreUtils.getDBMetadataStore(getMetadataStore()));
    addBind(CDATA_START + textValue + CDATA_END);
    // match either the trimmed plain text or the CDATA-wrapped text
    addToWhere("("+trimPhrase + "=? OR " + alias+".COMP_VALUE=?)");
    addToWhere(closeExists);
    return true;
  }

  /**
   * Tests the document's root element name and namespace from the path columns; an empty namespace
   * is not tested. In element mode the component is also pinned to the root with sequence 0. In
   * document mode mElementCompSeq is set to "0" only while the subcondition runs, so nested
   * attribute and text conditions look at the root component. A condition with neither a name nor
   * a subcondition writes nothing and returns false.
   */
  private boolean processTopLevelElementCondition(MOTypeCondition condition)
  {
    String logicOp = "";
    String elementName = condition.getElementName();
    String elementNamespace = condition.getNamespace();
    Condition subcond = condition.getSubcondition();

    if (elementName == null && subcond == null)
    {
      return false;
    }

    addToWhere("(");

    if (elementName != null)
    {
      if (elementNamespace != null && elementNamespace.length() > 0)
      {
        addBind(elementNamespace);
        addToWhere("PATH_DOC_ELEM_NSURI=?");
        logicOp = " AND ";
      }

      addBind(elementName);
      addToWhere(logicOp + "PATH_DOC_ELEM_NAME=?");
      logicOp = " AND ";
    }

    if (mListDocuments)
    {
      // Top level document elements have a 0 comp_seq always.
      mElementCompSeq = "0";
    }
    else
    {
      addToWhere(logicOp + "MDS_COMPONENTS.COMP_SEQ=0");
      logicOp = " AND ";
    }

    if (subcond != null)
    {
      addToWhere(logicOp);
      processCondition2(subcond,
                        Logical.AND,
                        null);
    }

    if (mListDocuments)
    {
      mElementCompSeq = null;
    }

    addToWhere(")");
    return true;
  }

  private void addToPackageWhere(String addition)
  {
    mPackageWhereClause.append(addition);
  }

  /**
   * Wraps the SQL failure together with the connection and its manager in an MDSDBIOException. The
   * resulting runtime exception's message arguments carry the statement text and the bind values.
   */
  private MDSRuntimeException createException(SQLException se)
  {
    // report the failing sql and its binds along with the sql failure
    MDSIOException ioe = new MDSDBIOException(se, mConnection,
                                              mConnectionManager, false);
    String[] qryString = {this.getSQL(), this.getBindStr()};
    MDSRuntimeException mre = new MDSRuntimeException(ioe, MDSExceptionKey.QAPI_SQL_ERROR, qryString);
    return mre;
  }

  /**
   * Left-joins the named attribute of the same component, so a component without it still yields a
   * row with a null value. The two binds go to mAttrBinds instead of the main list because
   * from-clause markers come before where-clause markers; processRetrievedAttributes splices them
   * in. An id of 0 or below is bound as 0, the id used for no namespace.
   */
  private void setAttFromAndJoin(String alias, String att, int attNSID)
  {
    mFromClause.append(" LEFT JOIN MDS_ATTRIBUTES " + alias +
       " ON " + alias + ".ATT_CONTENTID=MDS_COMPONENTS.COMP_CONTENTID" +
       " AND " + alias + ".ATT_COMP_SEQ=MDS_COMPONENTS.COMP_SEQ" +
       " AND " + alias + ".ATT_PARTITION_ID=MDS_COMPONENTS.COMP_PARTITION_ID" +
       " AND " + alias + ".ATT_LOCALNAME=?" +
       " AND " + alias + ".ATT_NSID=?");
    mAttrBinds.add(att);
    mAttrBinds.add((attNSID>0 ? attNSID : 0));
  }

  /**
   * Adds a join only when "table alias" is not already in the from clause, so repeated calls for
   * the same pair add it once. In document mode attributes and components are joined to the path;
   * in element mode attributes and namespaces are left-joined and paths joined to the main
   * component. Any other table name adds nothing.
   */
  private void setFromAndJoin(String tableName, String alias)
  {
    if (mFromClause.indexOf(tableName + " " + alias) == -1)
    {
      if (mListDocuments)
      {
        if (tableName.equalsIgnoreCase("MDS_ATTRIBUTES"))
        {
          mFromClause.append(" JOIN "+tableName + " " + alias +
                              " ON " + alias + ".ATT_CONTENTID=" +
                              "PATH_CONTENTID AND " + alias + ".ATT_PARTITION_ID=" +
                              "PATH_PARTITION_ID");
        }
        else if (tableName.equalsIgnoreCase("MDS_COMPONENTS"))
        {
          mFromClause.append(" JOIN " + tableName + " " + alias + " ON " + joinCompToPath(alias));
        }
      }
      else
      {
        if (tableName.equalsIgnoreCase("MDS_ATTRIBUTES"))
        {
          mFromClause.append(" LEFT JOIN " + tableName + " " + alias +
                            " ON " + alias + ".ATT_CONTENTID=MDS_COMPONENTS." +
                            "COMP_CONTENTID AND " + alias + ".ATT_COMP_SEQ=" +
                            "MDS_COMPONENTS.COMP_SEQ" +
                            " AND " + alias + ".ATT_PARTITION_ID=" +
                            "MDS_COMPONENTS.COMP_PARTITION_ID");
        }
        else if (tableName.equalsIgnoreCase("MDS_PATHS"))
        {
          mFromClause.append(" JOIN " + tableName + " " + alias + " ON " + alias + ".PATH_CONTENTID" +
                            "=MDS_COMPONENTS.COMP_CONTENTID" +
                            " AND " + alias + ".PATH_PARTITION_ID=" +
                            "MDS_COMPONENTS.COMP_PARTITION_ID");
        }
        else if (tableName.equalsIgnoreCase("MDS_NAMESPACES"))
        {
          mFromClause.append(" LEFT JOIN " + tableName + " " + alias + " ON " + alias + ".NS_ID" +
                         "=MDS_COMPONENTS.COMP_NSID" +
                         " AND " + alias + ".NS_PARTITION_ID=MDS_COMPONENTS." +
                         "COMP_PARTITION_ID");
        }
      }
    }
  }

  /**
   * Joins MDS_DEPENDENCIES to the path: on the parent side for reference-from conditions and on
   * the child side for reference-to conditions. In element mode it is also joined to the component
   * through the matching local-reference column. The table name is appended only when the from
   * clause does not already contain it.
   */
  private void setDependenciesTable(boolean refFrom)
  {
    if (mFromClause.indexOf("MDS_DEPENDENCIES") == -1)
    {
      mFromClause.append(" JOIN MDS_DEPENDENCIES");
    }

    mFromClause.append(" ON ");

    if (refFrom)
    {
      addDepFromPathJoin(mFromClause, "MDS_DEPENDENCIES", "MDS_PATHS.");

      if (!mListDocuments)
      {
        addDepElemJoin(mFromClause, "MDS_DEPENDENCIES", "DEP_PARENT_LOCALREF");
      }
    }
    else
    {
      addDepToPathJoin(mFromClause, "MDS_DEPENDENCIES");

      if (!mListDocuments)
      {
        addDepElemJoin(mFromClause, "MDS_DEPENDENCIES", "DEP_CHILD_LOCALREF");
      }
    }
  }

  /**
   * Copies the UNION branch's binds in order onto the end of the main bind list.
   */
  private void sortOutBindVariables()
  {
    for (int i = 0; i < mUnionBindVariables.size(); i++)
    {      
      addBind(mUnionBindVariables.get(i));
    }
  }

  /**
   * Records which dependency or component columns the reference conditions used;
   * addReferenceSelect picks its select expressions from the exact set.
   */
  private enum DependencySource 
  {
    DEP_CHILD, DEP_PARENT, COMP_TABLE_ID
  };

  private static final String NOUN_NAME = 
      "/oracle/mds/internal/persistence/db/DBMetadataStoreQuery/";

  private static final String EXECUTE = "execute";

  private static final MDSTimer EXECUTE_TIMER =
      MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                           NOUN_NAME,
                           EXECUTE,
                           MDSMessageKey.PERF_EXECUTE_QUERY_DESC);

  /**
   * Escaped attribute values at least this long are compared against the long-value column as well
   * as the short one.
   */
  private static final int SHORT_ATTR_LEN=1000;
  private static final String CDATA_START = "<![CDATA[";
  private static final String CDATA_END = "]]>";
  private static final String DEP_TABLE = "MDS_DEPENDENCIES";

  private boolean mPackageSearch;
  /**
   * Starts true and is set from the query in startQuery; it selects document-shaped SQL and
   * fetchDocuments.
   */
  private boolean mListDocuments = true;
  private boolean mDependencyQuery;

  private List<QueryItem> mAttributes;
  /**
   * Binds for the attribute joins in the from clause, kept apart until processRetrievedAttributes
   * inserts them ahead of the where-clause binds.
   */
  private List<Object> mAttrBinds = new ArrayList<Object>();

  private PreparedStatement mStatement;
  private ResultSet mResultSet;

  private Connection mConnection;
  private ConnectionManager mConnectionManager;

  /**
   * Filled by the reference-condition handlers and read by addReferenceSelect when getSQL runs.
   */
  private EnumSet<DependencySource> mDependencySources = EnumSet.noneOf(DependencySource.class);
  private String mRefLastAlias;

  /**
   * Content-id column that attribute sub-selects correlate with; it is switched while an element
   * subcondition is processed.
   */
  private String mContentId;
  private StringBuilder mFromClause = new StringBuilder();
  /**
   * Starts with " where " so that path restrictions and later " AND " condition text follow
   * directly.
   */
  private StringBuilder mJoinClause = new StringBuilder(" where ");
  private String mOrderByClause = "";

  // convenience variable, valid during the parsing of the wheres
  private String mElementCompSeq;
  private String mElementAlias;

  private StringBuilder mPackageFromClause = new StringBuilder();
  /**
   * Binds for the package UNION branch, in the order of its markers; appended to the main binds by
   * getSQL.
   */
  private List mUnionBindVariables = new Vector();
  private StringBuilder mSelectClause;
  private StringBuilder mPackageSelectClause;
  /**
   * Swapped for a fresh builder per child in processSubnodesCondition, so its contents at any
   * point are the text of the condition now being processed.
   */
  private StringBuilder mPackageWhereClause = new StringBuilder();

  /**
   * Comma-led ATT_VALUE columns for the retrieved attributes, placed right after the base select
   * list.
   */
  private StringBuilder mSelectAttrs = new StringBuilder();

  // predicates of the query, refreshed on each fetch
  private List<Predicate> mPredicates;
  private String mReposVer;
}
