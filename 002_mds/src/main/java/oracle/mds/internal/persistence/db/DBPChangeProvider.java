/*
 * Tracks which documents and sandboxes changed in a database-backed metadata store since the last
 * commit number this provider has seen, and returns those changes as PChange objects. The provider
 * keeps a single last-known commit number in mLastKnownTransactionNumber, and the change methods
 * read and advance it. On the first call the number is only set from the store's latest commit
 * number, and no changes are reported. Later calls run SQL that returns one row per changed path.
 * A callback turns each row into a DocumentChange, and the code then sorts the results into
 * sandbox changes and one grouped document change.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.DocumentsPChangeImpl;
import oracle.mds.internal.persistence.PChangeProvider;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.sandbox.SandboxPChangeImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * The public change methods are synchronized on this instance, but both
 * getLastKnownTransactionNumber methods and setLastKnownTransactionNumber are not, so they read or
 * write the shared commit number without that lock.
 */
public class DBPChangeProvider extends PChangeProvider {
  public DBPChangeProvider()
  {
  }

  /**
   * Returns every change committed after the last known commit number up to the store's latest
   * one, then advances that number. The result is an immutable empty list when nothing newer
   * exists.
   */
  public synchronized List<PChange> getChanges(MetadataStoreConnection msConnection) throws MDSIOException
  {
    String traceInfo = "";
    
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      traceInfo = "DBPChangeProvider.getChanges(" + msConnection + ")";
      MDSTracer.REMOTE_CHANGE.trace(traceInfo);
    }

    // A BufferedMSConnection is unwrapped to its delegatee first, so the cast applies to the
    // underlying store connection.
    BaseDBMSConnection connection = (BaseDBMSConnection)getConnection(msConnection);
    
    // When the repository supports multitenancy, this also makes sure a repository access exists
    // before the query runs.
    boolean isMultiTenant = setMultiTenant(connection);
    
    DBPlatform dbPlatform = connection.getDBPlatform();

    long targetCN = 0;
    
    // check for the latest CN to deternmine if queries need to be issued
    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
    {
      // On the first call, initialize stores the latest commit number and targetCN becomes that
      // same value. The range check below is then false and an empty list is returned, so this
      // call only sets the baseline.
      initialize(connection);
      targetCN = mLastKnownTransactionNumber;
    }
    else
      targetCN = queryStoreForLatestCommitNumber(connection);


    // Stays the immutable empty list unless the range check below finds newer commits.
    List<PChange> pChanges = Collections.<PChange>emptyList();

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - find changes from " + mLastKnownTransactionNumber + " to " + targetCN);
    }

    // Example: with a last known number of 40 and a store tip of 43, the query below asks for
    // changes from commit 41 onward.
    if (mLastKnownTransactionNumber < targetCN)
    {
      TimerToken token = null;

      try
      {
        // The timer is stopped only when the block finishes normally; cleanup in the finally
        // clause releases the token on every path.
        token = QRY_CHANGES_CN_TO_TIP_TIMER.start();

        List<DocumentChange> changes = new ArrayList<DocumentChange>();
        pChanges = new ArrayList<PChange>();
      
        String query = null;
        
        QueryBuilder builder = QueryBuilder.getInstance();

        // Decides whether the SQL and the row callback include the two extra MO type columns.
        boolean custMOTypeSupport = connection.reposHasFeature(DBPlatform.ReposFeature.CUST_MOTYPE);

        ResultCallback rcb = new DocumentChangeCallback(isMultiTenant, custMOTypeSupport);
        
        // The order of the bind values must match the placeholders in the SQL from
        // getChangesBetweenCommitNumberAndTipSQL: partition id, "DOCUMENT", two copies of the
        // start number, "PACKAGE", then the start number again.
        List<BindVar> bindVars = BindVar.<BindVar>createList();
        
        // partition id
        bindVars.add(BindVar.getInt(connection.getPartitionID()));
        
        
        bindVars.add(BindVar.getString("DOCUMENT"));
        
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber.longValue() + 1));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber.longValue() + 1));

        bindVars.add(BindVar.getString("PACKAGE"));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber.longValue() + 1));

        query =
          builder.getChangesBetweenCommitNumberAndTipSQL(dbPlatform, 
                                                         isMultiTenant,
                                                         custMOTypeSupport);
          
        List results = 
          connection.getOrCreateReposAccess(TenantPredicate.NO_PRED).executeQuery(query,
                                                                                  0,
                                                                                  false,
                                                                                  bindVars,
                                                                                  null,
                                                                                  rcb);
        boolean first = true;
        Iterator resultsIter  = results.iterator();
      
        while (resultsIter.hasNext())
        {
          Object[] currChange = (Object[])resultsIter.next();
          if (first)
          {
            first = false;
            // The commit number of the first returned row becomes the new last known number, so
            // the row order of the query decides which number is recorded. If no rows come back,
            // the number is not advanced.
            mLastKnownTransactionNumber = (Long)currChange[1];
          }
          
          DocumentChange docChng = (DocumentChange)currChange[0];
          
          // sandbox metadata documents and sandbox root packages are reported
          // as sandbox changes instead of document changes
          DocumentName name = docChng.getDocumentName();
          
          // Only CREATE rows on active sandbox metadata documents produce SANDBOX_CREATED; other
          // change types on those documents are dropped and never reach the document list.
          if (NamingUtil.isActiveSandboxMetadataDocName(name))
          {
            if (docChng.getChangeType() == ChangeType.CREATE)
            {
              pChanges.add(
                new SandboxPChangeImpl(
                  SandboxUtils.getSandboxName(name.getAbsoluteName()),
                  SandboxPChange.SandboxChangeType.SANDBOX_CREATED,
                  docChng.getTenantId()));
            }
          }
          else if (NamingUtil.isAppliedSandboxMetadataDocName(name))
          {
            // In the same way, only CREATE rows on applied sandbox metadata documents produce
            // SANDBOX_APPLIED_DESTROYED; other rows on them are discarded.
            if (docChng.getChangeType() == ChangeType.CREATE)
            {
              pChanges.add(
                new SandboxPChangeImpl(
                  SandboxUtils.getSandboxName(name.getAbsoluteName()),
                  SandboxPChange.SandboxChangeType.SANDBOX_APPLIED_DESTROYED,
                  docChng.getTenantId()));
            }
          }
          else if (SandboxUtils.isSandboxRootPackage(name))
          {
            // Any change to a sandbox root package, whatever its type, is reported as a sandbox
            // DESTROY.
            pChanges.add(
              new SandboxPChangeImpl(
                SandboxUtils.getSandboxName(name.getAbsoluteName()),
                SandboxPChange.SandboxChangeType.DESTROY,
                docChng.getTenantId()));
            
          }
          else
          {
            changes.add(docChng);
          }
        }
      
        // All ordinary document changes go into a single DocumentsPChangeImpl, added after every
        // sandbox change.
        if (!changes.isEmpty())
          pChanges.add(new DocumentsPChangeImpl(changes));
        
        QRY_CHANGES_CN_TO_TIP_TIMER.stop(token);
      }
      finally
      {
        QRY_CHANGES_CN_TO_TIP_TIMER.cleanup(token);
      } 
    }

    try
    {
      // Uses getReposAccess rather than getOrCreateReposAccess, so no commit is issued when no
      // access exists yet.
      BaseReposAccess access = 
        connection.getReposAccess(TenantPredicate.NO_PRED);
    
      // implicit commit so that this DB connection sees changes
      // committed elsewhere
      if (access != null)
      {
        Connection conn = access.getDBConnection();
        if (conn != null)
        {
          dbPlatform.doImplicitCommit(conn);
        }
      }
    }
    catch (SQLException sqle)
    {
      BaseReposAccess access = connection.getReposAccess(TenantPredicate.NO_PRED);
      // The SQLException is wrapped together with the JDBC connection and its connection manager
      // so that callers receive an MDSIOException.
      throw new MDSDBIOException(sqle, 
                                 access.getDBConnection(),
                                 access.getConnectionManager(),
                                 false);
    }

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - returning " + pChanges);
    }
    return pChanges;
  }

  /**
   * Maps one result row to an Object array of two elements: the DocumentChange at index 0 and the
   * row's commit number as a Long at index 1.
   */
  private final class DocumentChangeCallback implements ResultCallback
  {
    private boolean mIsMultiTenant;
    private boolean mCustMOTypeSupport;

    DocumentChangeCallback(boolean isMultiTenant, boolean custMOTypeSupport)
    {
      mIsMultiTenant = isMultiTenant;
      mCustMOTypeSupport = custMOTypeSupport;
    }
    
    public Object handleRow(ResultSet rSet) throws Exception
    {
      DocumentChange change = null;
      
      // The first four columns are always the full path, the operation code, and the local name
      // and namespace URI of the document element.
      String pathFullName = rSet.getString(1);
      int operation = rSet.getInt(2);
      ChangeType type = getChangeTypeForOperation(operation);
      DocumentName name = DocumentName.create(pathFullName);

      String localName = rSet.getString(3);
      String nsURI = rSet.getString(4);

      QName docElemQName = null;

      // A null or blank local name leaves the document element QName null instead of building a
      // QName with an empty local part.
      if (localName != null && !(localName.trim().equals("")))
      {
        docElemQName = new QName(nsURI, localName);
      }

      QName moTypeQName = null;

      int columnOffset = 0;
      if (mCustMOTypeSupport)
      {
        String moTypelocalName = rSet.getString(5);
        String moTypeNSURI = rSet.getString(6);

        if (moTypelocalName != null && !(moTypelocalName.trim().equals("")))
        {
          moTypeQName = new QName(moTypeNSURI, moTypelocalName);

        }
        
        // The two MO type columns shift every later column by two.
        columnOffset = 2;
      }

      // Without multitenancy, every change is attributed to TenantId.GLOBAL and no tenant column
      // is read.
      TenantId tenantID = (mIsMultiTenant) ? 
        TenantId.create(rSet.getLong(6 + columnOffset)) : TenantId.GLOBAL;
   
      if (type != ChangeType.RENAME)
      {
        change = DocumentChangeImpl.create(name, type, docElemQName, moTypeQName, 
                                           tenantID);
      }
      else
      {
        // Example: with both multitenancy and MO type support, the commit number is in column 7,
        // the tenant in column 8 and the old name in column 9. Without either feature, the commit
        // number is in column 5 and the old name in column 6.
        int cIdx = (mIsMultiTenant) ? (7 + columnOffset) : (6 + columnOffset);
        String oldName = rSet.getString(cIdx);

        DocumentName oldDocName = null;

        // A RENAME row whose old-name column is null still produces a rename change, with a null
        // old name.
        if (oldName != null)
        {
          oldDocName = DocumentName.create(oldName);
        }
          
        change = 
            DocumentChangeImpl.create(name, oldDocName, docElemQName, moTypeQName, 
                                      tenantID);
      }

      Long transactionNumber = rSet.getLong(5 + columnOffset);

      return new Object[]{change, transactionNumber};
    }
  }
  

  /**
   * Returns the changes committed strictly between the last known number and the connection's own
   * latest commit, so that the connection's own commit is left out. It then records the
   * connection's commit as the last known number.
   */
  public synchronized List<PChange> getChangesExcludingCurrent(MetadataStoreConnection msConnection) throws MDSIOException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)getConnection(msConnection);
    
    boolean isMultiTenant = setMultiTenant(conn);
    // Returns an empty list without touching the last known number when there is no repository
    // access or the connection has no commit yet.
    if (conn.getReposAccess(TenantPredicate.NO_PRED) == null)
        return Collections.emptyList();

    // no commit number yet for this connection, nothing to exclude
    if (conn.getLatestTransactionCommitNumber() == -1)
      return Collections.emptyList();

    // on first call fetch the latest commit number from the store
    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
      initialize(conn);

    long targetCN = conn.getLatestTransactionCommitNumber();
    long delta = targetCN - mLastKnownTransactionNumber;

    List<DocumentChange> changes = null;
      
    // Example: last known number 10 and connection commit 13 give a delta of 3, so commits 11 to
    // 12 are queried. A delta of 1 or less means there is nothing in between.
    if(delta > 1)
    {
      // changes after the last known CN up to, but excluding, the current CN
      long sourceCN = mLastKnownTransactionNumber + 1; 
      targetCN = targetCN - 1;
      changes = new ArrayList<DocumentChange>();
      changes.addAll(queryStoreForChanges(conn, sourceCN, targetCN, isMultiTenant));
    }
    
    // update to latest CN after the changes have been queried
    mLastKnownTransactionNumber =  conn.getLatestTransactionCommitNumber();

    return convertToPChanges(changes);
  }

  
  /**
   * Returns Long.MIN_VALUE, the value of INVALID_TXN_NUMBER, until the number has been set.
   */
  public long getLastKnownTransactionNumber()
  {
    return mLastKnownTransactionNumber.longValue();
  }


  /**
   * Sets the number from the store on first use. The initialize call closes the unwrapped
   * connection it is given.
   */
  public long getLastKnownTransactionNumber(MetadataStoreConnection msConnection) throws MDSIOException
  {
    String traceInfo = "";

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      traceInfo = "DBPChangeProvider.getLastKnownTransactionNumber(" + msConnection + ")";
      MDSTracer.REMOTE_CHANGE.trace(traceInfo);
    }

    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
    {
      BaseDBMSConnection conn = (BaseDBMSConnection)getConnection(msConnection);
      initialize(conn);
    }

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " returning " + mLastKnownTransactionNumber);
    }

    return mLastKnownTransactionNumber.longValue();
  }


  /**
   * Overwrites the shared number directly, without querying the store or taking the instance lock.
   */
  public void setLastKnownTransactionNumber(long commitNo)
  {
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace("DBPChangeProvider.setLastKnownTransactionNumber(" + commitNo + ")");
    }
    mLastKnownTransactionNumber = commitNo;
  }
  
  /**
   * Closes the given connection in the finally clause even when the query fails. If the query
   * throws, the field keeps its previous value.
   */
  private void initialize(BaseDBMSConnection connection) throws MDSIOException
  {
    Long commitNum = null;
    try
    {
      commitNum = queryStoreForLatestCommitNumber(connection);
    }
    finally
    {
      if(connection != null)
        connection.close();
    }
    mLastKnownTransactionNumber = commitNum;
  }

  /**
   * Despite the name, this changes no field. It returns the MULTITENANCY feature flag and, when
   * the flag is true, creates the repository access.
   */
  private static boolean setMultiTenant(BaseDBMSConnection conn) throws MDSIOException
  {
    boolean isMultiTenant = false;
   
    isMultiTenant = conn.reposHasFeature(DBPlatform.ReposFeature.MULTITENANCY);
    if (isMultiTenant)
    {
      conn.getOrCreateReposAccess(TenantPredicate.NO_PRED);
    }
    return isMultiTenant;
  }

  /**
   * Queries changes in the inclusive commit range from recentCN to previousCN and returns only the
   * DocumentChange part of each row, so the commit numbers in the rows are ignored.
   */
  private List<DocumentChange> queryStoreForChanges(BaseDBMSConnection conn, long recentCN,
                                                    long previousCN, boolean isMultiTenant) throws MDSIOException
  {
    TimerToken token = null;
    
    try
    {
      token = QRY_STORE_CHANGES_TIMER.start();
      QueryBuilder builder = QueryBuilder.getInstance();
      List<DocumentChange> changes = new ArrayList<DocumentChange>();
      long sourceCN = recentCN;
      long targetCN = previousCN;

      // A reversed range returns an empty list without running a query; equal bounds query that
      // single commit.
      boolean isValidOperation = sourceCN <= targetCN;

      if(!isValidOperation)
        return changes;
      
      boolean custMOTypeSupport = conn.reposHasFeature(DBPlatform.ReposFeature.CUST_MOTYPE);

      // Past the early return, isValidOperation is always true here, so the bind list below is
      // always built.
      String query = builder.getChangesBetweenTxnsSQL(conn.getDBPlatform(), isValidOperation, isMultiTenant, custMOTypeSupport);

      List<BindVar> bindVars = null; 
      
      if (isValidOperation)
      {
        // The bind order must match the placeholders of getChangesBetweenTxnsSQL: "DOCUMENT",
        // partition id, the range given twice, "PACKAGE", then the last known number plus one.
        bindVars = BindVar.<BindVar>createList();
        bindVars.add(BindVar.getString("DOCUMENT"));
        bindVars.add(BindVar.getInt(conn.getPartitionID()));
        bindVars.add(BindVar.getLong(sourceCN));
        bindVars.add(BindVar.getLong(targetCN));
        bindVars.add(BindVar.getLong(sourceCN));
        bindVars.add(BindVar.getLong(targetCN));
        bindVars.add(BindVar.getString("PACKAGE"));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber.longValue() + 1));
      }

      ResultCallback rcb = new DocumentChangeCallback(isMultiTenant, custMOTypeSupport);
      
      List results = 
        conn.getOrCreateReposAccess(TenantPredicate.NO_PRED).executeQuery(query, 
                                                                          0,
                                                                          false,
                                                                          bindVars,
                                                                          null,
                                                                          rcb);
      Iterator resultsIter  = results.iterator();
      while (resultsIter.hasNext())
      {
        Object[] currChange = (Object[])resultsIter.next();
        changes.add((DocumentChange)currChange[0]);
      }
      
      QRY_STORE_CHANGES_TIMER.stop(token);
      return changes;
    }   
    finally
    {
      QRY_STORE_CHANGES_TIMER.cleanup(token);
    } 
  }
 
  private Long queryStoreForLatestCommitNumber(BaseDBMSConnection connection) throws MDSIOException
  {
    // Counts every round trip to the store for the latest commit number, both in the first
    // initialization and on every later getChanges call.
    QRY_STORE_FOR_COMMIT_NO_COUNTER.increase();
    return connection.queryStoreForLatestCommitNumber();
  }

  /**
   * Unwraps only one level: a BufferedMSConnection is replaced by its delegatee, and any other
   * connection is returned as it is.
   */
  private MetadataStoreConnection getConnection(MetadataStoreConnection conn)
  {
    MetadataStoreConnection connection = conn;
    if(conn instanceof BufferedMSConnection)
    {
      BufferedMSConnection bufConn = (BufferedMSConnection)conn;
      connection = bufConn.getDelegatee();
    } 
    
    return connection;
  }

  /**
   * Splits the changes into sandbox DESTROY changes for sandbox root packages and one
   * DocumentsPChangeImpl for everything else, added last. Sandbox metadata documents are not
   * singled out here, unlike in getChanges.
   */
  private List<PChange> convertToPChanges(List<DocumentChange> changes)
  {
    // if null or empty makes sure we return the Collections.<PChange>emptyList()
    if (changes == null || changes.isEmpty())
    {
      return Collections.<PChange>emptyList();
    }
    
    List<PChange> pChanges = null;

    List<DocumentChange> filteredChanges = null;
    
    for (DocumentChange change : changes)
    {
      DocumentName name = change.getDocumentName();
      
      if (SandboxUtils.isSandboxRootPackage(name) )
      {
        if (pChanges == null)
        {
          pChanges = new ArrayList<PChange>();
        }
        
        pChanges.add(
          new SandboxPChangeImpl(
            SandboxUtils.getSandboxName(name.getAbsoluteName()),
            SandboxPChange.SandboxChangeType.DESTROY,
            change.getTenantId()));
      }
      else
      {
        if (filteredChanges == null)
        {
          filteredChanges = new ArrayList<DocumentChange>();
        }
        
        filteredChanges.add(change);
      }
    }
    
    if (filteredChanges != null && !filteredChanges.isEmpty())
    {
      if (pChanges == null)
      {
        pChanges = new ArrayList<PChange>();
      }
      
      pChanges.add(new DocumentsPChangeImpl(filteredChanges));
    }

    if (pChanges == null)
    {
      // return something without instantiating too big a list
      return Collections.<PChange>emptyList();
    }
    
    return pChanges;
  }

  /**
   * Maps the stored operation codes 0 to 3 to DELETE, CREATE, UPDATE and RENAME. Any other code
   * gives null.
   */
  private static ChangeType getChangeTypeForOperation(final int oper)
  {
    ChangeType changeType = null;

    switch(oper)
    {
    case 0:
      changeType = ChangeType.DELETE;
      break;

    case 1:
      changeType = ChangeType.CREATE;
      break;

    case 2:
      changeType = ChangeType.UPDATE;
      break;

    case 3:
      changeType = ChangeType.RENAME;
      break;

    default:
      break;
    }

    return changeType;
  }

  /**
   * Shared state for all change methods. The uninitialized check compares it with == against the
   * INVALID_TXN_NUMBER object, so that state is recognized only while the field holds that same
   * object.
   */
  private Long mLastKnownTransactionNumber = INVALID_TXN_NUMBER;
  
  /**
   * Used as the shared metric noun for the two timers and the counter below.
   */
  public static final String NOUN_NAME = "/oracle/mds/internal/persistence/db/DBPChangeProvider/";
  
  public static final String QRY_STORE_CHANGES = "queryStoreForChanges";
  public static final String QRY_CHANGES_CN_TO_TIP = "getCangesBtwnCNAndTip";
  public static final String QRY_STORE_FOR_COMMIT_NO = "queryStoreForCommitNo";
  /**
   * A single boxed instance that serves as the sentinel for an unset commit number, and is
   * compared by reference.
   */
  public static final Long INVALID_TXN_NUMBER = new Long(Long.MIN_VALUE);
  
  private static final MDSTimer QRY_CHANGES_CN_TO_TIP_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                         NOUN_NAME,
                         QRY_CHANGES_CN_TO_TIP,
                         MDSMessageKey.PERF_QRY_CHANGES_CN_TO_TIP_DESC);

  private static final MDSTimer QRY_STORE_CHANGES_TIMER = 
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                         NOUN_NAME,
                         QRY_STORE_CHANGES,
                         MDSMessageKey.PERF_QRY_STORECHANGES_DESC);

  private static final MDSCounter QRY_STORE_FOR_COMMIT_NO_COUNTER = 
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION,
                             NOUN_NAME,
                             QRY_STORE_FOR_COMMIT_NO,
                             MDSMessageKey.PERF_QRY_STORE_COMMIT_NO_DESC);
}
