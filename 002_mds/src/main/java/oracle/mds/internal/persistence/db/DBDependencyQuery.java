/*
 * Builds SQL that joins the MDS_DEPENDENCIES and MDS_PATHS tables to find the documents on the
 * other side of a dependency from a given reference, and returns the matches in batches as
 * ElementResultImpl objects. processCondition picks one of three builders: addRefTo and addRefFrom
 * each append a select clause and where predicates with positional binds, and execute later runs
 * that statement. addRefFromSession instead takes a list of references from the condition, runs
 * one lookup query at once to map GUIDs to path names, and makes fetch read from that list rather
 * than from a result set. mStatement and mResultSet are opened by executeStatement, read by fetch,
 * and released by close.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.query.DocumentResultImpl;
import oracle.mds.internal.query.ElementResultImpl;
import oracle.mds.internal.query.ReferenceFromConditionImpl;
import oracle.mds.internal.query.ReferenceToConditionImpl;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.query.Condition;
import oracle.mds.query.DocumentResult;
import oracle.mds.resource.MDSMessageKey;

/**
 * DBDependencyQuery, issues queries to the database for
 * resolving references. Queries are aware of label and
 * sandbox start commit numbers.
 */
public final class DBDependencyQuery
  extends BaseDBQuery
{

  /**
   * Constructor
   * @param store
   * @param connection
   */
  public DBDependencyQuery(MetadataStore   store,
                           MetadataStoreConnection connection)
  {
    super(store, connection);
    // The connection must be a BaseDBMSConnection; any other type fails with ClassCastException
    // here.
    BaseDBMSConnection conn = (BaseDBMSConnection)connection;
    //For non-tenanted store, mConnection is gotten without tenant ID
    try
    {
      // With no tenant id the JDBC connection is requested without a tenant predicate; a tenanted
      // connection is requested with TENANT_OR_GLOBAL.
      if (connection.getTenantId() == null)
      {
        mConnection = conn.getOrCreateDBConnection(null);
      }
      else
      {
        mConnection = conn.getOrCreateDBConnection(TenantPredicate.TENANT_OR_GLOBAL);
      }
      // The connection manager is kept only so that SQL failures can be wrapped in
      // MDSDBIOException.
      mConnectionManager = conn.getReposAccess().getConnectionManager();
    }
    catch (MDSIOException e)
    {
      // The constructor cannot throw the checked MDSIOException, so it is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  @Override
  public void close()
  {
    // Nulling mResultSet ends fetch's database loop on any later call. The JDBC connection is only
    // dropped here, not closed.
    DBStoreUtils.closeStatement(mStatement, mResultSet);
    mStatement = null;
    mResultSet = null;
    mConnection = null;
    super.close();

  }

  @Override
  @SuppressWarnings("unchecked")
  public List fetch(int arraySize)
  {
    // Returns at most arraySize results, from the session list when addRefFromSession has set
    // mResultList, otherwise from the open result set. Either source calls close once it runs out,
    // so later calls return an empty list. A negative arraySize makes the ArrayList constructor
    // throw IllegalArgumentException.
    List<DocumentResult> resultSet = new ArrayList<DocumentResult>(arraySize);

    /*
     * if mResultList is not null then the results come from the
     * references collected in the session rather than from the database.
     */
    if (mResultList != null )
    {
      Iterator<MDSReference> resIt = mResultList.iterator();
      boolean multiTenancy = isMultitenant();
      TenantPredicate tenancyControl = getQuery().getEffectiveTenancyControl();

      // Each entry that is emitted or rejected is removed from mResultList, so the next call
      // resumes with the entries not yet handled.
      while (resultSet.size() < arraySize)
      {
        if (!resIt.hasNext())
        {
          close();
          break;
        }

        MDSReference ref = resIt.next();
        String guidRef = ref.getGUIDReference();
        // GUID references get their names from mGUIDToName, which exists only when the condition's
        // store matched and the lookup query ran. Otherwise the entry is skipped but stays in the
        // list.
        if (guidRef != null)
        {
          if (!mChangedInOurStore || mGUIDToName == null)
          {
            continue;
          }

          // Drops the fragment after '#' so the key matches a PATH_GUID value, e.g. "g1#x" becomes
          // "g1".
          int hashInd = guidRef.indexOf("#");
          if (hashInd != -1)
          {
            guidRef = guidRef.substring(0, hashInd);
          }

          String name = mGUIDToName.get(guidRef);

          // No matching path row for the GUID, so the reference is discarded.
          if (name == null)
          {
            resIt.remove();
            continue;
          }

          name = removeSandboxPrefix(name);
          DocumentName docName = null;
          try
          {
            docName = DocumentName.create(name);
          }
          catch (ReferenceException re)
          {
            // names that are not valid document names are skipped
            resIt.remove();
            continue;
          }

          // MOReference.create needs an MOName; other kinds of document name are discarded.
          if (!(docName instanceof MOName))
          {
            resIt.remove();
            continue;
          }

          // Rebuilds the reference from the name found in the database and the GUID, keeping the
          // original local reference.
          MOReference moRef =
            MOReference.create((MOName)docName, MDSGUID.fromString(guidRef));
          ref = MDSReference.create(moRef, ref.getLocalReference());
        }

        String absName = ref.getMOReference().getName();
        if (!isAuthorized(absName, DOCUMENT))
        {
          resIt.remove();
          continue;
        }

        boolean isGlobal = true;
        if (multiTenancy)
        {
          TenantScope tenantScope = getTenantScopeFromRef(ref);
          isGlobal = (tenantScope == TenantScope.GLOBAL);

          // TENANT_ONLY drops global references and GLOBAL_ONLY drops tenant references; any other
          // predicate keeps both.
          if (((tenancyControl == TenantPredicate.TENANT_ONLY) &&
              isGlobal) ||
              ((tenancyControl == TenantPredicate.GLOBAL_ONLY) &&
              !isGlobal))
          {
            resIt.remove();
            continue;
          }
        }

        // Session results carry only the reference; no role name is set.
        ElementResultImpl eri = new ElementResultImpl(ref,
                                                      null,
                                                      null,
                                                      null);
        eri.setIsGlobal(isGlobal);
        resultSet.add(eri);
        resIt.remove();
      }
    }
    else
    {
      try
      {
        // mResultSet is null when no statement ran or after close, and the loop then returns an
        // empty list.
        while (resultSet.size() < arraySize && mResultSet != null)
        {
          if (!mResultSet.next())
          {
            close();
            break;
          }
          // Columns are read in the order the builders select them: full name, GUID, local
          // reference, role, then a tenant column in multitenant mode.
          int columnNumber = 1;
          String absDocRef = mResultSet.getString(columnNumber++);
          String guid      = mResultSet.getString(columnNumber++);
          String localRef  = mResultSet.getString(columnNumber++);
          String roleName  = mResultSet.getString(columnNumber++);

          boolean isGlobal;
          if (isMultitenant())
          {
            final long entId = mResultSet.getLong(columnNumber++);
            // An enterprise id of 0 marks a global row. JDBC getLong also returns 0 for SQL NULL,
            // so a null id counts as global.
            isGlobal  = entId == 0l ? true : false;
          }
          else
          {//non-multitenant
            isGlobal = true;
          }
          absDocRef = removeSandboxPrefix(absDocRef);

          // Unauthorized rows are skipped and do not count toward the batch size.
          if (!isAuthorized(absDocRef, DOCUMENT))
          {
            continue;
          }

          DocumentResultImpl searchResult = null;
          try
          {
            MDSReference mdsRef = createMDSRef(absDocRef,
                                               localRef, 
                                               guid);
            searchResult = new ElementResultImpl(mdsRef,
                                                 null,
                                                 null,
                                                 roleName);
            searchResult.setIsGlobal(isGlobal);
          }
          catch (InvalidReferenceTypeException e)
          {
            // invalid references are skipped
          }
          catch (InvalidReferenceException e)
          {
            // invalid references are skipped
          }

          if(searchResult != null)
          {
            resultSet.add(searchResult);
          }
        }
      }
      catch (SQLException se)
      {
        // The SQL text and bind string are passed as message arguments for the QAPI_SQL_ERROR key.
        MDSDBIOException ioe = new MDSDBIOException(se,
                                                    mConnection, 
                                                    mConnectionManager,
                                                    false);
        String qryString[] = new String[]{getSQL(), getBindStr()};
        throw new MDSRuntimeException(ioe, 
                                      MDSExceptionKey.QAPI_SQL_ERROR,
                                      qryString);
      }
    }

    return resultSet;
  }

  @Override
  protected void execute()
  {
    // The session path has already run its lookup in addRefFromSession, so there is no statement
    // left to run.
    if (mResultList != null)
    {
      return;
    }

    executeStatement();
  }

  @Override
  protected boolean processCondition(Condition condition)
  {
    // Returns true when the condition was turned into SQL or a session lookup, and false for null.
    // Any type other than the two reference conditions throws UnsupportedOperationException.
    if (condition != null)
    {
      if (condition instanceof ReferenceToConditionImpl)
      {
        mIsRefTo = true;
        addRefTo((ReferenceToConditionImpl)condition);
        return true;
      }
      else if (condition instanceof ReferenceFromConditionImpl)
      {
        ReferenceFromConditionImpl refFromCond =
          (ReferenceFromConditionImpl)condition;

        // handle special condition for children of reference
        // from a local condition - much easier to search in our result list
        // in case a child has changed in the session
        // this clause is for references to changed children
        if (refFromCond.getChildChanged())
        {
          // Changed children are resolved against the references collected in the session instead
          // of by a dependency join.
          addRefFromSession(refFromCond);
          return true;
        }

        addRefFrom(refFromCond);
        return true;
      }
      else
      {
        throw new UnsupportedOperationException();
      }
    }

    return false;
  }

  @Override
  protected void processOrderByItems(List orderByItems)
  {

  }

  @Override
  protected void processRetrievedAttributes(List attributes)
  {

  }

  /**
   * Joins MDS_PATHS as path1 (child side, limited by the mainline and sandbox adders) to
   * MDS_DEPENDENCIES and then to MDS_PATHS as path2 (parent side), and selects the parent-side
   * path. Binds are positional, so every addBind must come in the same order as its '?' in the
   * final text.
   */
  private void addRefFrom(ReferenceFromConditionImpl cond)
  {
    MDSReference mdsRefFrom = cond.getReference();

    MOReference moRef = mdsRefFrom.getMOReference();
    MDSGUID guid = moRef.getGUID();
    MOName moName = moRef.getMOName();

    // A missing name or GUID is passed to the adders as null.
    String depDocName = moName == null ? null : moName.getAbsoluteName();

    String depDocGuid = guid == null ? null : guid.toString();

    LocalReference depLocalRef = mdsRefFrom.getLocalReference();

    // Join the dependencies table with the paths table on both the
    // child side (path1) and the parent side (path2).
    String path1Alias = getAlias();
    String depAlias = getAlias();
    String path2Alias = getAlias();
    mSelectClause.append(
      new StringBuilder().
      append("SELECT ").append(path2Alias).append(".").append("PATH_FULLNAME").
      append(",").append(path2Alias).append(".").append("PATH_GUID").
      append(",").append(depAlias).append(".").
      append("DEP_PARENT_LOCALREF").
      append(",").append(depAlias).append(".").
      append("DEP_TOPARENT_ROLE").toString());
    // In multitenant mode fetch reads a fifth column, so the tenant column has to follow the four
    // columns selected above.
    addTenantSelect(mSelectClause, path2Alias);
    mSelectClause.append(
      new StringBuilder().
      append(" FROM MDS_PATHS ").append(path1Alias).append(",").
      append(DEP_TABLE).append(" ").append(depAlias).append(",").
      append("MDS_PATHS").append(" ").append(path2Alias).
      append(" WHERE").toString());

    Adder mainPred = new RefFromMainlineAdder(depDocGuid, depDocName, depAlias);
    Adder sandPred = new RefFromSandboxAdder(depDocGuid, depDocName, depAlias);

    addAssociatedPath(mainPred, sandPred, path1Alias);

    int partId = DBStoreUtils.getDBMetadataStore(getMetadataStore()).
                   getPartitionID();
    // This bind matches the DEP_PARTITION_ID placeholder added on the next line, after any binds
    // added by addAssociatedPath.
    addBind(partId);
    addToWhere(new StringBuilder().append(" AND ").append(depAlias).append(".").
      append("DEP_PARTITION_ID").append("=? AND ").
      append(depAlias).append(".").append("DEP_CHILD_DOCID").
      append("=").append(path1Alias).append(".").
      append("PATH_DOCID").toString());

    // local reference
    if (depLocalRef != null)
    {
      addDepFromLocalRef(depAlias, depLocalRef);
    }

    // Role filters apply to the child-to-parent role column of the dependency row.
    addReferenceRoles(cond, "DEP_TOPARENT_ROLE", depAlias);

    addToWhere(" AND ");

    // Path restrictions apply to the parent side, and the dependency row is then joined to it.
    addPathClauses(getWhereClause(), path2Alias);
    addToWhere(" AND ");
    addDepFromPathJoin(getWhereClause(), depAlias, path2Alias + ".");
  }

  /**
   * For any children that have changed in the session we need to search
   * the session cache.  We have a list of MDSReferences from the cache
   * for the children that have changed.  This method constructs the query
   * from the reference list and executes it once for all of them.
   * @param cond
   */
  private void addRefFromSession(ReferenceFromConditionImpl cond)
  {
    // The condition's parent references become the result list. A null list is replaced with an
    // empty one, so fetch closes on its first call.
    mResultList = cond.getParentRefs();
    if (mResultList == null)
    {
      mResultList = new ArrayList<MDSReference>(0);
    }
    // changed children that belong to a different store than the one
    // being searched are not handled; no references are reported
    // from this store in that case
    if (!getMetadataStore().equals(getStoreFromRef(cond.getReference())))
    {
      return;
    }
    mChangedInOurStore = true;
    List<MDSReference> guidRefs = new ArrayList<MDSReference>();

    Iterator<MDSReference> refIt = mResultList.iterator();

    while (refIt.hasNext())
    {
      MDSReference ref = refIt.next();

      if (ref.getGUIDReference() != null)
      {
        // The local reference is dropped because the lookup is per document GUID.
        guidRefs.add(MDSReference.create(ref.getMOReference(), null));
      }
    }

    // if there are no guids in the reference list this condition won't
    // find anything
    if (guidRefs.isEmpty())
    {
      return;
    }

    // One query looks up all GUIDs at once and yields (PATH_FULLNAME, PATH_GUID) pairs.
    mSelectClause.append("SELECT PATH_FULLNAME,PATH_GUID FROM MDS_PATHS WHERE");

    addPathClauses(getWhereClause(), "MDS_PATHS");
    startPathRestrictions(getWhereClause(), getBindVars());

    if (isMultitenant())
    {
      addToWhere(" AND ENTERPRISE_ID=?");
      MDSReference ref = cond.getReference();
      Long tenantId = getTenantIdFromRef(ref);

      // Returning before the query leaves mGUIDToName null, so fetch skips every GUID reference.
      if (tenantId == null)
      {
        MDSTracer.QUERY.trace(
          "Null tenant id in dependency query for {0}.", ref);
        return;
      }

      addBind(tenantId);
    }

    // addReferenceList completes this PATH_GUID predicate from guidRefs.
    addToWhere(" AND PATH_GUID");

    addReferenceList(guidRefs);
    // The statement runs now, during condition processing. execute returns early later because
    // mResultList is set.
    executeStatement();

    mGUIDToName = new HashMap<String, String>();

    try
    {
      while (mResultSet.next())
      {
        String name = mResultSet.getString(1);
        String guid = mResultSet.getString(2);
        // If a GUID appears on more than one row, the last row read wins.
        mGUIDToName.put(guid, name);
      }
    }
    catch (SQLException se)
    {
      MDSDBIOException ioe = new MDSDBIOException(se,
                                                  mConnection, 
                                                  mConnectionManager,
                                                  false);
      String qryString[] = new String[]{getSQL(), getBindStr()};
      throw new MDSRuntimeException(ioe,
                                    MDSExceptionKey.QAPI_SQL_ERROR,
                                    qryString);
    }
    finally
    {
      // The lookup cursor is always released here, so fetch takes its results only from
      // mResultList.
      DBStoreUtils.closeStatement(mStatement, mResultSet);
      mStatement = null;
      mResultSet = null;
    }
  }

  /**
   * Selects the child-side path of each dependency row whose DEP_PARENT_DOCNAME matches the
   * reference. A GUID matches rows flagged DEP_GUID_REFERENCE='Y' and a name matches rows flagged
   * 'N'. With both present the two tests are joined by OR, and the GUID is bound before the name.
   */
  private void addRefTo(ReferenceToConditionImpl cond)
  {

    MDSReference mdsRefFrom = cond.getReference();

    MOReference moRef = mdsRefFrom.getMOReference();
    MDSGUID guid = moRef.getGUID();
    MOName moName = moRef.getMOName();

    String depDocName = moName == null ? null : moName.getAbsoluteName();

    String depDocGuid = guid == null ? null : guid.toString();

    LocalReference depLocalRef = mdsRefFrom.getLocalReference();

    // alias of the dependency table
    String depAlias = "MDS_DEPENDENCIES";

    // alias of the path table
    String pathAlias = "MDS_PATHS";

    mSelectClause.append("SELECT PATH_FULLNAME,PATH_GUID,DEP_CHILD_LOCALREF,DEP_TOCHILD_ROLE");
    addTenantSelect(mSelectClause, pathAlias);
    mSelectClause.append(
                   new StringBuilder().
                   append(" FROM ").append(DEP_TABLE).append(" ").append(depAlias).
                   append(",").append("MDS_PATHS").append(" ").append(pathAlias).
                   append(" WHERE").toString());
    addPathClauses(getWhereClause(), pathAlias);

    startPathRestrictions(getWhereClause(), getBindVars());

    int partId = DBStoreUtils.getDBMetadataStore(getMetadataStore()).
                   getPartitionID();
    addBind(partId);

    addToWhere(" AND DEP_PARTITION_ID=? AND PATH_DOCID=DEP_CHILD_DOCID AND ");
    // The label predicate on the dependency rows comes before the parenthesised parent match.
    addDepLabelPred(depAlias);
    addToWhere("(");

    if (depDocGuid != null)
    {
      addBind(depDocGuid);
      addToWhere(new StringBuilder().
                 append("(").append(depAlias).
                 append(".DEP_PARENT_DOCNAME=? AND ").
                 append(depAlias).
                 append(".DEP_GUID_REFERENCE='Y')").toString());
      if (depDocName != null)
      {
        addToWhere(" OR ");
      }
    }

    if (depDocName != null)
    {
      addBind(depDocName);
      addToWhere(new StringBuilder().
                 append("(").append(depAlias).
                 append(".DEP_PARENT_DOCNAME=? AND ").
                 append(depAlias).
                 append(".DEP_GUID_REFERENCE='N')").toString());
    }

    addToWhere(")");
    if (depLocalRef != null)
    {
      // A local reference further restricts the match to DEP_PARENT_LOCALREF.
      addBind(depLocalRef.getLocalReferenceValue());
      addToWhere(new StringBuilder().append(" AND ").append(depAlias).
                 append(".DEP_PARENT_LOCALREF=?").toString());
    }

    // isToParentRole decides which role column the role filter tests.
    addReferenceRoles(cond,
                      cond.isToParentRole() ? "DEP_TOPARENT_ROLE" :
                      "DEP_TOCHILD_ROLE", depAlias);

  }

  /**
   * Prepares the assembled SQL on mConnection and sets each bind at its 1-based position by its
   * Java type (String, Long or Integer). The open result set is left in mResultSet.
   */
  private void executeStatement()
  {
    String query = getSQL();
    final boolean willLog = MDSLogger.willLog(MDSDebugLogLevel.TRACE);
    StringBuilder logMsg = null;
    TimerToken token = null;

    try
    {
      // The timer is stopped only after a successful executeQuery; cleanup in finally handles the
      // failure path.
      token =  EXECUTE_TIMER.start();
      if (willLog)
      {
        logMsg =
        new StringBuilder("Executing query :" + query + ";\n Using binds :" +
                          getBindStr());
      }

      mStatement = mConnection.prepareStatement(query);
      @SuppressWarnings("unchecked")
      List<Object> bindVars = getBindVars();
      for (int i = 0, bindCount = bindVars.size(); i < bindCount; i++)
      {
        Object sqlBind = bindVars.get(i);
        if (willLog)
        {
          logMsg = logMsg.append(sqlBind + " ");
        }

        if (sqlBind instanceof String)
        {
          mStatement.setString(i + 1, (String)sqlBind);
        }
        else if (sqlBind instanceof Long)
        {
          mStatement.setLong(i + 1, ((Long)sqlBind).longValue());
        }
        else if (sqlBind instanceof Integer)
        {
          mStatement.setInt(i + 1, ((Integer)sqlBind).intValue());
        }
      }

      if (willLog)
      {
        MDSLogger.trace(
          "/oracle/mds/internal/persistence/db/DBDependencyQuery/execute:\n" +
          logMsg.toString(), null);
      }
      mResultSet = mStatement.executeQuery();
      EXECUTE_TIMER.stop(token);
    }
    catch (SQLException se)
    {
      MDSDBIOException ioe = new MDSDBIOException(se, 
                                                  mConnection, 
                                                  mConnectionManager,
                                                  false);
      String qryString[] = new String[]{query, getBindStr()};
      throw new MDSRuntimeException(ioe,
                                    MDSExceptionKey.QAPI_SQL_ERROR,
                                    qryString);

    }
    finally
    {
      EXECUTE_TIMER.cleanup(token);
    }
  }

  private String getSQL()
  {
    // The where clause holds its own leading predicates, so a single space is enough to join the
    // two parts.
    return mSelectClause + " " + getWhereClause();
  }

  /**
   * Resolves the persistence store that owns the reference's document, or returns null when the
   * name cannot be parsed.
   */
  private MetadataStore getStoreFromRef(MDSReference mdsRef)
  {
    String absRef = mdsRef.getMOReference().getMOName().getAbsoluteName();
    DocumentName docName = null;
    try
    {
      docName = DocumentName.create(absRef);
    }
    catch (InvalidReferenceException e)
    {
      return null;
    }
    catch (InvalidReferenceTypeException e)
    {
      return null;
    }

    return
    ((PManagerImpl)getQuery().getMDSInstance().getPersistenceManager()).getStore(docName);
  }

  private static final String NOUN_NAME = 
    "/oracle/mds/internal/persistence/db/DBDependencyQuery/";
  private static final String EXECUTE = "execute";

  private static final MDSTimer EXECUTE_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                        NOUN_NAME,
                        EXECUTE,
                        MDSMessageKey.PERF_EXECUTE_QUERY_DESC);

  private static final String DEP_TABLE = "MDS_DEPENDENCIES";
  
  private static final String DOCUMENT = "DOCUMENT";

  /**
   * Set once the changed-children condition belongs to the store being queried.
   */
  private boolean               mChangedInOurStore;
  /**
   * GUID to PATH_FULLNAME map from the session lookup; null when that lookup did not run.
   */
  private Map<String, String>   mGUIDToName;
  private boolean               mIsRefTo;
  /**
   * Non-null only on the session path. fetch consumes it and removes the entries it handles.
   */
  private List<MDSReference>    mResultList;
  /**
   * Filled by the builders and combined with the base class where clause by getSQL.
   */
  private StringBuilder         mSelectClause =  new StringBuilder();

  private PreparedStatement     mStatement;
  private ResultSet             mResultSet;
  private Connection            mConnection;
  private ConnectionManager     mConnectionManager;
}
