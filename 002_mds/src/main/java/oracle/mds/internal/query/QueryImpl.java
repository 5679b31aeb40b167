/*
 * Builds and runs metadata queries across one or more metadata stores, with subclasses supplying
 * execute(). Callers first configure retrieved items, ordering, tenancy and sandbox handling. A
 * list call then creates a new ResultSet and walks the condition tree with NamespaceTour to choose
 * namespaces and stores. It collects the session's uncommitted changes and, for each queryable
 * store and each version context, runs storeConnection.executeQuery(this). Connections read this
 * query back through its getters, so the current-condition, label, sandbox and namespace fields
 * are working state that listResults rewrites before each executeQuery call. The result sets built
 * this way stay tracked until close() releases them.
 */
package oracle.mds.internal.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.mds.change.ChangeType;
import oracle.mds.change.MOChange;
import oracle.mds.change.MOPartChange;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.Predicate;
import oracle.mds.core.SessionOptions;
import oracle.mds.core.StreamedObject;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.naming.DefaultNamespace;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.Condition;
import oracle.mds.query.ElementResult;
import oracle.mds.query.Query;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryIterator;
import oracle.mds.query.QueryResult;
import oracle.mds.versioning.Label;

import org.omg.CORBA.BooleanHolder;

/**
 * Keeps configuration and per-execution working state together, so one instance should not run two
 * list calls at the same time.
 */
public abstract class QueryImpl implements Query {

  /**
   * Key that groups namespaces by the labels and sandbox they are queried with. listResults reads
   * Label1 and Label2 differently depending on whether the sandbox name is honoured and the store
   * supports versioning.
   */
  public static class QueryVersionContext {

    public QueryVersionContext() {
    }

    public QueryVersionContext(Label label) {
      mLabel1 = label;
    }

    public QueryVersionContext(Label label, String sandboxName) {
      mLabel1 = label;
      mSandboxName = sandboxName;
    }

    /**
     * With three arguments srcLabel becomes Label1 and label becomes Label2; the shorter
     * constructors leave the missing fields null.
     */
    public QueryVersionContext(Label srcLabel, Label label, String sandboxName) {
      mLabel1 = srcLabel;
      mLabel2 = label;
      mSandboxName = sandboxName;
    }

    public Label getLabel1() {
      return mLabel1;
    }

    public Label getLabel2() {
      return mLabel2;
    }

    public String getSandboxName() {
      return mSandboxName;
    }

    /**
     * Compares to object for equality.
     *
     * @param other an object to compare to
     * @return true if this instance equals other, false otherwise
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other == null) return false;
        if (!(other instanceof QueryVersionContext)) return false;
        QueryVersionContext o = (QueryVersionContext) other;
        if (this.mLabel1 == null) {
            return o.mLabel1 == null;
        } else {
            if (o.mLabel1 == null) return false;
            if (!this.mLabel1.equals(o.mLabel1)) return false;
        }
        if (this.mSandboxName == null) {
            return o.mSandboxName == null;
        } else {
            if (!this.mSandboxName.equals(o.mSandboxName)) return false;
        }
        if (this.mLabel2 == null) {
          return o.mLabel2 == null;
        } else {
          return !(o.mLabel2 == null || !this.mLabel2.equals(o.mLabel2));
        }
    }

    /**
     * Returns a hash code for this object.
     *
     * @return a hash code value for this object
     */
    public int hashCode() {
      // XORs the hashes of the non-null fields, and a null field adds nothing, so a context with
      // no labels and no sandbox hashes to 0.
      int h = 0;
      if (mLabel1 != null) {
        h ^= mLabel1.hashCode();
      }
      if (mLabel2 != null) {
        h ^= mLabel2.hashCode();
      }
      if (mSandboxName != null) {
        h ^= mSandboxName.hashCode();
      }
      return h;
    }

    private Label mLabel1;
    private Label mLabel2;
    private String mSandboxName;
  }

  /**
   * Shared by all instances; listResults only draws a number from it when query tracing is on, so
   * numbers count traced executions only.
   */
  private static final AtomicInteger EXEC_NUMBER = new AtomicInteger();

  /**
   * Abstract superclass implementation of {@link Query}.
   *
   * @param mdsInstance the {@link MDSInstance} object for this query
   * @param cond the {@link Condition} object that defines the query
   */
  QueryImpl(MDSInstance mdsInstance, Condition cond) {
      if (mdsInstance == null) {
        throw new NullPointerException();
      }
      mMDSInstance = mdsInstance;
      // The cast means a Condition that is not a ConditionImpl fails here with ClassCastException.
      mCondition = (ConditionImpl) cond;
      mCurrentCondition = mCondition;
      mWritable = true;
  }

  QueryImpl(MDSSession mdsSession, Condition cond) {
      this(mdsSession.getMDSInstance(), cond);
      // Keeping the session lets listResults use its PContext, connection options and uncommitted
      // changes; without one these come from the persistence manager or are left null.
      mMDSSession = mdsSession;
  }

  public abstract Iterator execute();

  /**
   * Closes every ResultSet made by earlier list calls as well as the latest, then forgets them;
   * mQueryResults still references the last one.
   */
  public void close() {

    Iterator<ResultSet> resSetIt = mResultSets.iterator();
    while (resSetIt.hasNext()) {
      ResultSet resSet = resSetIt.next();
      resSet.close();
    }
    mResultSets.clear();
  }

  public void setArraySize(int arraySize) {

      // Zero or negative sizes are rejected; until this is called the field stays 0, and that is
      // the value newResultSet passes on.
      if (arraySize <= 0) {
          throw new MDSRuntimeException(MDSExceptionKey.QAPI_INVALID_ARRAYSIZE,
                                        null);
      }
      mArraySize = arraySize;
  }
  
  public int getArraySize() {

    return mArraySize;
  }

  public void setCondition(Condition cond) {

    // A null argument keeps the previous base condition, but the working condition is still reset
    // to it, dropping any namespace conjuncts added during an earlier run.
    if (cond != null) {
      mCondition = (ConditionImpl) cond;
    }
    mCurrentCondition = mCondition;
  }

  public Condition getCondition() {

    // Returns the working condition, which during listResults may have namespace conditions ANDed
    // onto the base condition for the current store.
    return mCurrentCondition;
  }

  public Label getCurrentLabel() {

    return mCurrentLabel;
  }
  
  public Label getCurrentSandboxLabel() {
      // The sandbox label is only reported while a sandbox name is current; otherwise a stale
      // label from a previous context is hidden.
      if (mCurrentSandboxName != null) {
          return mCurrentSandboxLabel;
      } else {
          return null;
      }
  }

  public String getCurrentSandboxName() {
      return mCurrentSandboxName;
  }

  public TenantPredicate getEffectiveTenancyControl() {
    // With multitenancy disabled the result is GLOBAL_ONLY no matter what setTenancyControl
    // stored.
    if (!mMDSInstance.isMultiTenantEnabled()) {
      return TenantPredicate.GLOBAL_ONLY;
    } else {
      return mTenancy;
    }
  }

   public boolean getExcludeSandboxes() {
       return mExcludeSandboxes;
  }

  public MDSInstance getMDSInstance() {

    return mMDSInstance;
  }

  public MDSSession getMDSSession() {

    if (mMDSSession != null) {
      return mMDSSession;
    }
    else {
      // Without a session, each call creates a fresh READ_COMMITTED session; nothing is cached, so
      // repeated calls return different sessions.
      return mMDSInstance
        .createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null),
                         null);
    }
  }

  public List<OrderByItem> getOrderByItems() {

    return mOrderByAttributes;
  }

  public PContext getPContext() {

    return mPContext;
  }

  public List<QueryItem> getRetrievedItems() {

      return mRetrievedAttributes;
  }

  public List<Predicate> getRetrievedPredicates() {

    return mRetrievedPredicates;
  }

  public TenantPredicate getTenancyControl() {

    return mTenancy;
  }

  public boolean getTenancyMatches(ResourceName resourceName) {

    // Example: TENANT_ONLY with a document whose scope is GLOBAL falls to the else branch and
    // returns false. TENANT_OR_GLOBAL accepts everything without looking up the scope.
    TenantPredicate tp = getEffectiveTenancyControl();

    if (tp == TenantPredicate.TENANT_OR_GLOBAL) {
      return true;
    }

    try {
      TenantScope ts = getTenantScopeFromDocument(resourceName);
      // A document with no resolvable scope is treated as matching.
      if (ts == null) {
        return true;
      }
      if ((ts == TenantScope.GLOBAL && tp == TenantPredicate.GLOBAL_ONLY) ||
          (ts == TenantScope.TENANT && tp == TenantPredicate.TENANT_ONLY)) {
        return true;
      }
      else {
        MDSTracer.QUERY.trace("ResourceName {0} does not match tenancy control {1}.", resourceName, tp);
        return false;
      }
    }
    catch (Exception e) {
      // Any failure while resolving the scope counts as a non-match rather than propagating.
      MDSTracer.QUERY.trace("ResourceName {0} is out of config: {1}.", resourceName, e.getMessage());
      return false;
    }
  }

  public long getTenantId() {

    TenantId tenantId = mMDSInstance.getTenantId();

    Long tenantLong = tenantId.getTenantId();
    // A tenant id with no numeric value is reported as the global tenant's id.
    if (tenantLong == null) {
      return TenantId.GLOBAL.getTenantId();
    }
    else {
      return tenantLong.longValue();
    }
  }

  public TenantScope getTenantScopeFromDocument(ResourceName dn)
    throws InvalidNamespaceException, InvalidTenantScopeException {

    PManagerImpl internalPM = (PManagerImpl)mMDSInstance.getPersistenceManager();

    TenantScope ts = internalPM.getTenantScope(dn);

    return ts;
  }

  public boolean isAllDocTypes() {

    return mQueryAllDocTypes;
  }

  public boolean isGlobalDocument(ResourceName dn)
    throws InvalidNamespaceException, InvalidTenantScopeException {

    TenantScope ts = getTenantScopeFromDocument(dn);
    // Anything not explicitly TENANT, including a null scope, counts as global.
    return ts != TenantScope.TENANT;
  }

  public boolean isListDependencies() {

    return mIsListDependencies;
  }

  public boolean isListDocuments() {

    return mIsListDocuments;
  }

  public boolean isListNames() {

    return mIsListNames;
  }

  public boolean isListPackages() {

    return mIsListPackages;
  }

  public boolean isSandboxPart() {

      return mIsSandboxPart;
  }

  public void setObeySandbox(boolean obeySandbox) {
      mObeySandbox = obeySandbox;
  }

  public void setTenancyControl(TenantPredicate tenancy) {

    mTenancy = tenancy;
  }

  void addRetrievedItem(Predicate p) {

    mRetrievedPredicates.add(p);
  }

  void addRetrievedItem(QueryItem queryItem) {

    mRetrievedAttributes.add(queryItem);
  }

  void removeRetrievedItems() {

    mRetrievedAttributes.clear();
    mRetrievedPredicates.clear();
  }

  void queryAllDocumentTypes(boolean allDocTypes) {

    mQueryAllDocTypes = allDocTypes;
  }

  void addOrdering(QueryItem qi, boolean ascending) {

    mOrderByAttributes.add(new OrderByItem(qi, ascending));
  }

  void removeOrdering() {

    mOrderByAttributes.clear();
  }

  Iterator<ElementResult> listDependencies() {

    // These mode flags are never set back to false, so they stay in effect for later list calls on
    // the same query.
    mIsListDependencies = true;
    // Dependency listing passes no ordering to its result set, unlike the other list modes.
    newResultSet(null, true);
    return listResults();
  }

  Iterator listDocuments() {

    mIsListDocuments = true;
    newResultSet(mOrderByAttributes, true);
    return listResults();
  }

  Iterator listElements() {

    // The only list mode that builds an element-level result set (isDocQuery false) and sets no
    // mode flag.
    newResultSet(mOrderByAttributes, false);
    return listResults();
  }

  Iterator listObjects() {

    mIsListDocuments = true;
    newResultSet(mOrderByAttributes, true);
    return listResults();
  }

  Iterator listPackageContents() {

    mIsListDocuments = true;
    mIsListPackages = true;
    newResultSet(mOrderByAttributes, true);
    return listResults();
  }

  void setPContext(PContext pContext) {

    mPContext = pContext;
  }

  protected void finalize() throws Throwable {

      try {
          // Releases any result sets still open when the query is garbage collected;
          // super.finalize runs even if close throws.
          close();

      } finally {
          super.finalize();
      }
  }
  protected String getDetailDesc() {
    return (mCondition == null) ? "" : mCondition.toString();
  }

  protected String getKindDesc() {
    // Example: a class named XQueryImpl yields "X", while a class named exactly QueryImpl yields
    // an empty string.
    String name = getClass().getSimpleName();
    final String base = "QueryImpl";
    if (name.endsWith(base)) {
      name = name.substring(0, name.length() - base.length());
    }
    return name;
  }

  protected void setIsListNames(boolean is) {

    mIsListNames = is;
  }

  protected void setExcludeSandboxes(boolean exclude) {

    mExcludeSandboxes = exclude;
  }

  private void newResultSet(List<OrderByItem> orderByItems, boolean isDocQuery) {

      // Each new set is also kept in mResultSets so close() can release it later; mQueryResults
      // always points at the newest one.
      mQueryResults = new ResultSet(mArraySize, orderByItems, isDocQuery);
      mResultSets.add(mQueryResults);
  }

  // Walks the condition tree with a ResetTour visitor
  private void resetConditionState() {

    // ResetTour only recurses through AND and OR nodes; every leaf visit in it is empty.
    mCondition.accept(new ResetTour());
  }

  private void addNamespaceConditions(MetadataStore currentStore) {

    Set<MetadataStore> storeSet = new HashSet<MetadataStore>();
    storeSet.add(currentStore);

    ConditionImpl nsConds = null;
    // Builds one name condition per current namespace and ORs them together, then ANDs the result
    // onto the working condition.
    for (Namespace nmspace : mCurrentNamespaces)
    {
      NameConditionImpl nc = null;

      if (nmspace instanceof DefaultNamespace) 
      {
          PManagerImpl pManager = (PManagerImpl)mMDSInstance.getPersistenceManager();

          // The default namespace is expressed as a condition over the persistence manager's list
          // of non-default paths.
          List<String> nondefPaths = pManager.getNondefaultPaths();

          nc = new NameConditionImpl(nondefPaths, nmspace.getNamespaceRestriction());
      }
      else if (nmspace.getPath().equals("/") && nmspace.getNamespaceRestriction() == null)
      {
          // The root namespace holds every document of the store, so no namespace condition is
          // needed (the DB query drops a condition that matches everything from an OR).
          return;
      }
      else
      {
          String path = nmspace.getPath();
          // normalize paths
          if (path.endsWith("/") && (path.length() > "/".length())) {
              path = path.substring(0, path.length() - "/".length());
          }
          nc = new NameConditionImpl(path, "%", true,
                                     nmspace.getNamespaceRestriction());

          // When all document types are queried and the condition can reach sandbox documents,
          // sandbox copies are matched too. Example: path "/oracle/apps" adds the pattern
          // "/mdssys/sandbox/%/oracle/apps/%".
          if (mQueryAllDocTypes && mMatchesSandboxDocs && path.length() > "/".length()) {
              String sandboxPath = "/mdssys/sandbox/";
              String pat = sandboxPath + "%" + path +  "/" + "%";
              NameConditionImpl sbnc = new NameConditionImpl(pat);
              nsConds = nsConds == null ? sbnc : nsConds.or(sbnc);
          }
      }
      // Runs for both the default-namespace and the path-based condition.
      nc.setAllDocTypes(mQueryAllDocTypes);

      nsConds = nsConds == null ? nc : nsConds.or(nc);
    }

    if (nsConds != null) {
        mCurrentCondition = mCurrentCondition.and(nsConds);
    }
  }

  private Iterator listResults() {

    long startTime = 0; // to appease compiler
    if (MDSTracer.QUERY.willTrace()) {
      startTime = System.currentTimeMillis();
      mExecNumber = EXEC_NUMBER.getAndIncrement();
      mQueryResults.setExecNumber(mExecNumber);
    }

    // The order matters here. Sort details add ordering items to the retrieved list, and condition
    // details choose namespaces and stores. Session details need the ResultSet that the caller's
    // newResultSet has just created.
    resetConditionState();

    setSortDetails();

    setConditionDetails();

    setSessionDetails();

    PManagerImpl pManager = null;

    pManager = (PManagerImpl)mMDSInstance.getPersistenceManager();

    // Reuses a PContext set earlier; otherwise takes the session's, or creates one from the
    // persistence manager.
    if (mPContext == null)
    {
      if (mMDSSession != null)
      {
        mPContext = mMDSSession.getPContext();
      }
      else
      {
        mPContext = pManager.createPContext();
      }
    }

    // If we have no storeset, then need to search all namespaces.
    if (mStoreSet == null)
    {
      // A null store set means no usable namespace restriction was found, so every namespace under
      // "/" is searched. Namespace conditions are then always required, whatever the stricter flag
      // reports.
      BooleanHolder namespacesStricter = new BooleanHolder(true);
      mNamespaceSet = pManager.getNamespacesForPackage("/", namespacesStricter);
      try
      {
        mStoreSet = pManager.getStoreSet(mNamespaceSet);
      }
      catch (InvalidNamespaceException e)
      {
        throw new MDSRuntimeException(e);
      }

      mNeedNamespaceConditions = true;
    }

    ConnectionOptions connOptions = null;
    // connOptions stays null when there is no session.
    TenantId tenantId = mMDSInstance.getTenantId();

    if (mMDSSession != null)
    {
      connOptions = mMDSSession.getPContext().getConnectionOptions();
    }

    Iterator<MetadataStore> storeIter = mStoreSet.iterator();
    while (storeIter.hasNext())
    {
      MetadataStore store = storeIter.next();
      // Skips stores that cannot be queried. When only tenant-scoped documents are wanted, it also
      // skips stores without multitenancy support.
      if (!store.hasFeature(MetadataStoreFeature.QUERYABLE) ||
          (!store.hasFeature(MetadataStoreFeature.MULTITENANCY) &&
           getEffectiveTenancyControl() == TenantPredicate.TENANT_ONLY))
      {
          // Nothing to do for this store
        continue;
      }

      // First restrict the namespaces to those relevant to this store.
      MetadataStoreConnection storeConnection = null;
      QueryIterator queryIterator = null;
      try
      {

        // Reset for each store so a failure or early exit cannot leave the sandbox flag set for
        // the next store.
        mIsSandboxPart = false;

        Set<Namespace> storeNamespaces = pManager.getNamespaces(store);
        // Limits this store's namespaces to those chosen for the whole query.
        storeNamespaces.retainAll(mNamespaceSet);

        Map<QueryVersionContext, Set<Namespace>> labelNamespaces = getVersionNamespaces(storeNamespaces, pManager); // compute version info
        Iterator<Map.Entry<QueryVersionContext, Set<Namespace>>> labelIter = labelNamespaces.entrySet().iterator();

        while (labelIter.hasNext()) // Each different label & namespace set means new connection & query clause
        {

          Map.Entry<QueryVersionContext, Set<Namespace>> entry = labelIter.next();
          storeConnection = store.getConnection(connOptions, tenantId);

          QueryVersionContext qvc = entry.getKey();
          mCurrentNamespaces = entry.getValue();
          // Restarts from the base condition for each context, so namespace conditions from the
          // previous context are not stacked on.
          mCurrentCondition = mCondition;
          mCurrentSandboxName = null;

          // The sandbox is honoured unless all document types are queried without
          // setObeySandbox(true). Example: with all doc types and obeySandbox false, the sandbox
          // name stays null.
          if (!mQueryAllDocTypes || mObeySandbox) { // query may be sandbox aware
            mCurrentSandboxName = qvc.getSandboxName();
          }

          namespaceConditionStrategy(store);

          // On a versioning store an extra sandbox-part query runs first, with the sandbox label
          // from Label1 and the base label from Label2. A new connection is then taken for the
          // main query.
          if (mCurrentSandboxName != null && store.hasFeature(MetadataStoreFeature.VERSIONING)) {
            mIsSandboxPart = true;
            mCurrentSandboxLabel = qvc.getLabel1();
            mCurrentLabel = qvc.getLabel2();
            queryIterator = storeConnection.executeQuery(this);
            storeConnection = store.getConnection(connOptions, tenantId);
            if (queryIterator != null) {
              mQueryResults.addStoreQuery(queryIterator);
            }
            mIsSandboxPart = false;
          }
          // Example for a context (L1, L2, "sb"). If the sandbox is honoured, the main query uses
          // label L1 and sandbox label L2. If it is ignored, it uses label L2 and sandbox label
          // null.
          mCurrentLabel = qvc.getLabel1();
          mCurrentSandboxLabel = null;
          if (mCurrentSandboxName != null) {
            mCurrentSandboxLabel = qvc.getLabel2();
          }
          else if (qvc.getSandboxName() != null) {
            mCurrentLabel = qvc.getLabel2();
          }
          queryIterator = storeConnection.executeQuery(this);
          // A null iterator adds nothing for this store and context.
          if (queryIterator != null)
          {
            mQueryResults.addStoreQuery(queryIterator);
          }
          mCurrentSandboxLabel = null;
        }
      }
      catch (Exception exc)
      {
        // On any failure the current connection and all of this query's result sets are closed
        // before the exception is wrapped.
        if (storeConnection != null) {
          storeConnection.close();
        }
        close();
        throw new MDSRuntimeException(exc);
      }
    }
    if (MDSTracer.QUERY.willTrace())
    {
      MDSTracer.QUERY.trace("{0} query {1} {2}ms {3}",
                            getKindDesc(), mExecNumber, (System.currentTimeMillis() - startTime), getDetailDesc());
    }

    // The ResultSet itself is the iterator handed back to the caller.
    return mQueryResults;
  }

  private void namespaceConditionStrategy(MetadataStore store) {

    // Dependency listing on database stores, including delegating stores that wrap one, gets no
    // namespace conditions at all.
    if (mIsListDependencies &&
        (store instanceof DBMetadataStore ||
        (store instanceof DelegatingMetadataStore &&
        ((DelegatingMetadataStore) store).getDelegatee() instanceof DBMetadataStore))) // only for DB stores and references
    {    
      return;
    }
    // When the namespace tour found the namespaces too broad, the full per-namespace conditions
    // are added.
    if (mNeedNamespaceConditions)
    {
      addNamespaceConditions(store);
    }
    else
    {
      // See if we have conditions on a namespace restriction
      Iterator<Namespace> nsit = mCurrentNamespaces.iterator();

      if (nsit.hasNext())
      {
        // Restrictions are compared by identity; if they differ across namespaces, the full
        // per-namespace conditions are needed to tell them apart.
        NamespaceRestriction nsr = nsit.next().getNamespaceRestriction();

        while (nsit.hasNext())
        {
          if (nsit.next().getNamespaceRestriction() != nsr)
          {
            // nsr is not consistent
            addNamespaceConditions(store);
            return;
          }
        }

        // All namespaces have the same restriction (perhaps null)
        if (nsr == null)
        {
          // Every namespace is unrestricted (or there is only one unrestricted namespace), so
          // nothing is added; an empty namespace set also adds nothing.
          return;
        }
        else
        {
          // Insert to ensure we don't match namespaces with other restrictions
          NameConditionImpl nc = new NameConditionImpl("/","%", true, nsr);
          nc.setAllDocTypes(mQueryAllDocTypes);
          mCurrentCondition = nc.and(mCurrentCondition);
        }
      }
    }
  }

  private Map<QueryVersionContext, Set<Namespace>> getVersionNamespaces(Set<Namespace> namespaces,
                                                                   PManagerImpl pManager)
  {
    // Figure out which namespaces get queried with what label and query condition
    VersionContextImpl vctx = null;
    if (mPContext != null)
    {
      vctx = (VersionContextImpl)mPContext.getVersionContext();
    }

    // Without a version context, all namespaces share one default key with no labels and no
    // sandbox.
    if (vctx == null)
    {
      return Collections.singletonMap(new QueryVersionContext(), namespaces);
    }

    PConfig pConfig = pManager.getPConfig();
    return vctx.getQueryVersionContexts(namespaces, pConfig);
  }

  private Set<Namespace> intersectNamespaces(Set<Namespace> nameSet1,
                                               Set<Namespace> nameSet2)
  {
    // Null means unrestricted, so the other set is returned as given, without copying. Example:
    // null and {A,B} give {A,B}, and {A,B} and {B,C} give {B}.
    if (nameSet1 == null)
    {
      return nameSet2 ;
    }
    else if (nameSet2 == null)
    {
      return nameSet1;
    }
    else
    {
      Set<Namespace> intersect = new HashSet<Namespace>(nameSet1);
      intersect.retainAll(nameSet2);
      return intersect;
    }
  }

  private Set<Namespace> unionNamespaces(Set<Namespace> nameSet1,
                                           Set<Namespace> nameSet2)
  {
    // Null means unrestricted, so a union with it is also unrestricted. Example: {A} and null give
    // null, and {A} and {B} give {A,B}.
    if (nameSet1 == null || nameSet2 == null)
    {
      return null;
    }

    Set<Namespace> union = new HashSet<Namespace>(nameSet1);
    union.addAll(nameSet2);
    return union;
  }

  private void setChanges(Iterator<? extends MOChange> moChangeIt, DocumentResultsGenerator resultGen,
                          Set<DocumentName> updatedDocNames, List<QueryResult> updatedResults)
  {
    EnumSet<MOPart.MOPartType> baseTypes =
      EnumSet.of(MOPart.MOPartType.BASE, MOPart.MOPartType.STREAMED_OBJECT_BASE);

    while (moChangeIt.hasNext())
    {
      MOChange moChange = moChangeIt.next();
      Iterator<MOPartChange> moPartChangeIt = moChange.getAffectedParts();

      while (moPartChangeIt.hasNext())
      {
        MOPartChange moPartChange = moPartChangeIt.next();
        ChangeType changeType = moPartChange.getChangeType();
        MOPart moPart = moPartChange.getMOPart();

        // Names are recorded for every change, deletes included, so the result set knows which
        // stored documents the session has altered.
        updatedDocNames.add(moPart.getDocumentName());
        if (changeType == ChangeType.DELETE)
        {
          continue;
        }
        if (changeType == ChangeType.CREATE || changeType == ChangeType.UPDATE)
        {
          // Unless all document types are queried, only base parts are searched for results.
          if (!mQueryAllDocTypes && !baseTypes.contains(moPart.getPartType()))
          {
            continue;
          }

          // Search the changed part for results of this query
          resultGen.searchDocument(moPart, updatedResults, moChange.getMOReference().getGUID());
        }
        else
        {
          // Should not happen, at least until something new is added
          throw new MDSRuntimeException(MDSExceptionKey.QAPI_UNSUPPORTED_OP,
                                        null);
        }
      }
    }
  }

  private void setConditionDetails()
  {
    // Resets to "any namespace, conditions needed, all stores" before the tour; a condition tree
    // with no name conditions leaves these defaults in place.
    mNamespaceSet = null;
    mNeedNamespaceConditions = true;
    mStoreSet = null;
    mCondition.accept(new NamespaceTour());

    mCurrentCondition = mCondition; // just in case we had no conditions for namespaces, for this first default store search
  }

  private void setSessionDetails()
  {
    if (mMDSSession == null)
    {
      return;
    }

    // Collects results from uncommitted metadata-object changes and streamed-object changes into
    // the current ResultSet.
    if (mMDSSession.hasChanges())
    {
      Set<DocumentName> updatedDocNames = new HashSet<DocumentName>();
      List<QueryResult> updatedResults = new ArrayList<QueryResult>();
      DocumentResultsGenerator resultGen = new DocumentResultsGenerator(this, mIsListDocuments);

      setChanges(mMDSSession.getMOChanges(), resultGen, updatedDocNames, updatedResults);

      setChanges(StreamedObject.getSOChanges(mMDSSession),
                 resultGen, updatedDocNames, updatedResults);

      // The result set is only given the sets when they are non-empty.
      if (!updatedDocNames.isEmpty())
      {
        mQueryResults.setUpdatedDocNames(updatedDocNames);
      }
      if (!updatedResults.isEmpty())
      {
        mQueryResults.setUpdatedResults(updatedResults);
      }
    }
  }

  private void setSortDetails()
  {
    // Makes sure each ordering item is also retrieved; the equality check keeps repeated
    // executions from adding it twice.
    Iterator<OrderByItem> orderIt = mOrderByAttributes.iterator();
    while (orderIt.hasNext())
    {
      OrderByItem orderItem = orderIt.next();
      Iterator<QueryItem> retIt = mRetrievedAttributes.iterator();
      while (retIt.hasNext())
      {
        QueryItem retItem = retIt.next();
        if (retItem.equals(orderItem))
        {
          orderItem = null;
          break;
        }
      }
      if (orderItem != null)
      {
        mRetrievedAttributes.add(orderItem);
      }
    }
  }

  /**
   * Visits the condition tree, leaving four outer fields set for the visited subtree.
   * mNamespaceSet holds the namespaces, or null for any. mNeedNamespaceConditions tells whether
   * namespace conditions must be added, mMatchesSandboxDocs whether sandbox documents can match,
   * and mStoreSet which stores to query.
   */
  private class NamespaceTour implements ConditionVisitor
  {

    NamespaceTour()
    {
    }

    public void visitAnd(ConditionImpl cond)
    {
      Set<Namespace> andNamespaces = null;
      boolean andNeedNamespaceConditions = true;
      boolean andMatchesSandboxDocs = true;

      // Each child starts from the unrestricted defaults, so one child's result does not leak into
      // the next.
      for (ConditionImpl subcond : cond.getSubcondImpls())
      {
        // Reset value
          mNamespaceSet = null;
          mNeedNamespaceConditions = true;
          mMatchesSandboxDocs = true;

        subcond.accept(this);
        andNamespaces = intersectNamespaces(andNamespaces, mNamespaceSet);
        // Namespace conditions are needed only if every child needs them. Example: children {A,B}
        // and null intersect to {A,B}.
        andNeedNamespaceConditions &= mNeedNamespaceConditions;
        andMatchesSandboxDocs &= mMatchesSandboxDocs;
      }

      // store the intersection
        mNamespaceSet = andNamespaces;
        mNeedNamespaceConditions = andNeedNamespaceConditions;
        mMatchesSandboxDocs = andMatchesSandboxDocs;

      PManagerImpl pManager = (PManagerImpl)
        mMDSInstance.getPersistenceManager();
      try
      {
          // An unmappable namespace set falls back to null, which makes listResults search every
          // store.
          mStoreSet = pManager.getStoreSet(mNamespaceSet);
      }
      catch (InvalidNamespaceException ine)
      {
          // If we can't map the namespaces, then include all stores
        mStoreSet = null;
      }
    }

    public void visitAttribute(AttributeConditionImpl cond)
    {
      // no effect
    }

    public void visitElement(ElementConditionImpl cond)
    {
      // no effect
    }

    public void visitMDX(MDXConditionImpl cond) {
    }

    public void visitMDXNull(MDXNullConditionImpl cond) {
    }

    public void visitMOType(MOTypeConditionImpl cond) {
    }

    public void visitName(NameConditionImpl cond)
    {
      // Name conditions learn whether all document types are queried before namespaces are
      // resolved.
      cond.setAllDocTypes(mQueryAllDocTypes);

      PManagerImpl pManager = (PManagerImpl)
        mMDSInstance.getPersistenceManager();

      boolean first = true;
      List<String> prefixes = cond.getPackagePrefixes();

      for (String prefix : prefixes)
      {
        BooleanHolder nsStricter = new BooleanHolder(true);
        Set<Namespace> sns = pManager.getNamespacesForPackage(prefix,
                                                                nsStricter);

        if (first)
        {
            mNamespaceSet = sns;
            mNeedNamespaceConditions = nsStricter.value;
            // A prefix counts as reaching sandboxes if it is a prefix of the sandbox root.
            // Example: "/" or "/mdssys" match, while "/oracle" does not.
            mMatchesSandboxDocs = "/mdssys/sandbox/".startsWith(prefix);
          first = false;
        }
        else
        {
            mNamespaceSet = unionNamespaces(mNamespaceSet, sns);
            // Across several prefixes the namespaces are unioned, and one prefix needing
            // conditions is enough for the whole name condition to need them.
            mNeedNamespaceConditions |= nsStricter.value;
            mMatchesSandboxDocs |= "/mdssys/sandbox/".startsWith(prefix);
        }
      }

      // Unless all document types are wanted, customization namespaces are dropped; conditions are
      // then forced so that the remaining name pattern cannot match them.
      if (!mQueryAllDocTypes) {

           Iterator<Namespace> nsit = mNamespaceSet.iterator();
           while (nsit.hasNext()) {

               Namespace namespace = nsit.next();
               if (namespace.getNamespaceRestriction() == NamespaceRestriction.CUSTOMIZATIONS) {
                   nsit.remove();
                   mNeedNamespaceConditions = true;
               }
           }
      }
      try
      {
          // Unlike AND and OR nodes, a name condition whose namespaces cannot be mapped fails the
          // query instead of widening it to all stores.
          mStoreSet = pManager.getStoreSet(mNamespaceSet);
      }
      catch (InvalidNamespaceException e)
      {
        // we could not find any of the requested namespaces
        throw new RuntimeException("a new error", e);
      }
    }

    public void visitOr(ConditionImpl cond)
    {
      Set<Namespace> orNamespaces = null;
      // Both flags start false here and are ORed over the children, while AND nodes start true and
      // AND them.
      boolean orNeedNamespaceConditions = false;
      boolean orMatchesSandboxDocs = false;

      for (ConditionImpl subcond : cond.getSubcondImpls())
      {
        // Reset value
          mNamespaceSet = null;
          mNeedNamespaceConditions = true;
          mMatchesSandboxDocs = true;

        subcond.accept(this);
        // A union with any unrestricted child is unrestricted. Example: {A} and null give null,
        // and {A} and {B} give {A,B}.
        orNamespaces = unionNamespaces(orNamespaces, mNamespaceSet);
        orNeedNamespaceConditions |= mNeedNamespaceConditions;
        orMatchesSandboxDocs |= mMatchesSandboxDocs;
      }

      // store the union
        mNamespaceSet = orNamespaces;
        mNeedNamespaceConditions = orNeedNamespaceConditions;
        mMatchesSandboxDocs = orMatchesSandboxDocs;

      PManagerImpl pManager = (PManagerImpl)
        mMDSInstance.getPersistenceManager();
      try
      {
          mStoreSet = pManager.getStoreSet(mNamespaceSet);
      }
      catch (InvalidNamespaceException ine)
      {
        // If we can't map the namespaces, then include all stores
          mStoreSet = null;
      }
    }

    public void visitReference(ReferenceFromConditionImpl refFrom)
    {
      // Clears state held on reference conditions, so values from a previous execution are not
      // reused.
      refFrom.setChildChanged(false);
      refFrom.setParentRefs(null);
      refFrom.setMatchingElements(null);
      refFrom.resetFileParentRefs();
    }

    public void visitReference(ReferenceToConditionImpl refTo)
    {
      // The same per-run reset for references pointing to other documents.
      refTo.setUntypedChildren(null);
    }

    public void visitText(TextConditionImpl cond)
    {
      // no effect
    }
  }

  /**
   * Only recurses through AND and OR nodes; every other visit does nothing.
   */
  private class ResetTour implements ConditionVisitor
  {
    ResetTour()
    {
    }

    public void visitAnd(ConditionImpl cond)
    {
      for (ConditionImpl subcond : cond.getSubcondImpls())
      {
        subcond.accept(this);
      }
    }

    public void visitAttribute(AttributeConditionImpl condImpl) {
    }

    public void visitElement(ElementConditionImpl condImpl) {
    }

    public void visitMDX(MDXConditionImpl condImpl) {
    }

    public void visitMDXNull(MDXNullConditionImpl condImpl) {
    }

    public void visitMOType(MOTypeConditionImpl condImpl) {
    }

    public void visitName(NameConditionImpl condImpl) {
    }

    public void visitOr(ConditionImpl cond)
    {
      for (ConditionImpl subcond : cond.getSubcondImpls())
      {
        subcond.accept(this);
      }
    }

    public void visitReference(ReferenceFromConditionImpl condImpl) {
    }

    public void visitReference(ReferenceToConditionImpl condImpl) {
    }

    public void visitText(TextConditionImpl condImpl) {
    }
  }

  private List<OrderByItem> mOrderByAttributes = new LinkedList<OrderByItem>();
  /**
   * Also holds the ordering items that setSortDetails adds, so it can grow across executions.
   */
  private List<QueryItem> mRetrievedAttributes = new LinkedList<QueryItem>();
  private List<Predicate> mRetrievedPredicates = new LinkedList<Predicate>();

  private int mArraySize;
  private ConditionImpl mCondition;
  /**
   * Base condition plus any namespace conjuncts for the store and context currently being queried.
   */
  private ConditionImpl mCurrentCondition;
  private Label mCurrentLabel;
  /**
   * Namespaces of the version context currently being queried; addNamespaceConditions and
   * namespaceConditionStrategy read it.
   */
  private Set<Namespace> mCurrentNamespaces;
  private Label mCurrentSandboxLabel;
  private String mCurrentSandboxName;
   private boolean mExcludeSandboxes;

  private int mExecNumber;
  private boolean mIsListDependencies;
  private boolean mIsListDocuments;
  private boolean mIsListNames;
  private boolean mIsListPackages;
  /**
   * True only while the extra sandbox-part query runs in listResults.
   */
  private boolean mIsSandboxPart;
  private boolean mObeySandbox;

  private MDSInstance mMDSInstance;
  private MDSSession mMDSSession;
  private PContext mPContext;

  private boolean mQueryAllDocTypes;
  private ResultSet mQueryResults;
  /**
   * finalize may call close on another thread; a ConcurrentLinkedQueue iterator does not throw
   * ConcurrentModificationException during concurrent updates.
   */
  private Collection<ResultSet> mResultSets = new ConcurrentLinkedQueue();

  /**
   * NamespaceTour outputs; null namespace and store sets mean unrestricted.
   */
  private Set<Namespace> mNamespaceSet;
  private boolean mNeedNamespaceConditions;
  private Set<MetadataStore> mStoreSet;
  /**
   * Accepts both tenant and global documents until setTenancyControl changes it.
   */
  private TenantPredicate mTenancy = TenantPredicate.TENANT_OR_GLOBAL;
  private boolean mMatchesSandboxDocs;

  @SuppressWarnings("unused")
  private boolean mWritable;

}
