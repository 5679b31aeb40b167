package oracle.mds.persistence.stores.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBMetadataStoreCommunicator;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.JDBCContextImpl;
import oracle.mds.internal.persistence.db.JNDIContextImpl;
import oracle.mds.internal.persistence.db.ReposAccessCallback;
import oracle.mds.internal.persistence.db.XAContextImpl;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.ConnectionCallback;
import oracle.mds.internal.persistence.db.fcf.ConnectionManagerCallback;
import oracle.mds.internal.persistence.db.fcf.FailoverUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.db.shredded.ShreddedDBMSConnection;
import oracle.mds.internal.persistence.db.xdb.XDBMetadataStore;
import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSSensor;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.version.VersionUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.PartitionName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.stores.db.xa.ConnectionProvider;
import oracle.mds.resource.MDSMessageKey;

/**
 * Implementation of a {@code oracle.mds.persistence.MetadataStore} for documents
 * stored in a database repository.
 *
 * supports the following properties which can be set depending on the database the store connects to:
 * <ul>
 * <li>  {@link #JDBC_USER_NAME}
 * <li>  {@link #JDBC_PASSWORD}
 * <li>  {@link #JDBC_URL}
 * <li>  {@link #JNDI_DATASOURCE_LOCATION}
 * <li>  {@link #INDENT_XML}
 * <li>  {@link #RETRY_CONNECTION}
 * <li>  {@link #XML_ASSEMBLY}
 * </ul>
 */
public class DBMetadataStore extends MetadataStore {
  /**
   * JDBC store connect property: Database username.
   */
  public static final String JDBC_USER_NAME = "jdbc-userid";

  /**
   * JDBC store connect property: Database password.
   */
  public static final String JDBC_PASSWORD = "jdbc-password";

  /**
   * JDBC store connect property: URL for connecting to the database.
   * It's a string value.
   */
  public static final String JDBC_URL = "jdbc-url";

  /**
   * JDBC store connect property: JNDI location of the database-provided jdbc datasource.
   * It's a string value.
   */
  public static final String JNDI_DATASOURCE_LOCATION = "jndi-datasource";

  /**
   * JDBC store connect property: Indicates whether the XML documents loaded
   * from the store are formatted and indented. Formatting documents (value = {@code true}) reduces performance.
   * It's a string value parsed as a boolean; formatting is on when it is not set.
   */
  public static final String INDENT_XML = "indent-xml";

  /**
   * JDBC store connect property: Indicates if the store
   * should try to recover from database connection loss.
   * It's a string value parsed as a boolean.
   */
  public static final String RETRY_CONNECTION = "retry-connection";

  /**
   * Property telling where XML documents are assembled; the value "db"
   * requests assembly in the database, any other value assembly in the midtier.
   * It's a string value.
   */
  private static final String XML_ASSEMBLY = "xml-assembly";

  /**
   * Constructor for creating a DB store using the supplied properties in the connect descriptor
   *
   * @param props {@code Map} with name-value pair represents the store connect properties.
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(Map props) throws MDSException {
    super(true);
    mPartitionName = getPartitionName(props);
    mRepositoryName = getRepositoryName(props);
    mSharedAppName = getSharedAppName(props);

    validatePartitionName(mPartitionName);
    // Partition names are interned, so equal names share one String instance.
    if (mPartitionName != null)
      mPartitionName = mPartitionName.intern();
    Object jndiLoc = props.get(JNDI_DATASOURCE_LOCATION);
    if (jndiLoc != null)
      mDBContext = new JNDIContextImpl((String) jndiLoc, mRepositoryName);
    else {
      String userID = (String) props.get(JDBC_USER_NAME);
      String passwd = (String) props.get(JDBC_PASSWORD);
      String url = (String) props.get(JDBC_URL);
      mDBContext = new JDBCContextImpl(userID, passwd, url);
    }
    String retryConnection = (String) props.get(RETRY_CONNECTION);
    // Boolean.valueOf yields false for a null or unrecognised string, so retry stays off unless
    // the property is exactly "true" (case ignored).
    Boolean retry = Boolean.valueOf(retryConnection);
    mDBContext.setProperty(DatabaseContext.RETRY_CONNECTION, retry);

    String indentXml = (String) props.get(INDENT_XML);
    // An unset value leaves formatting on; any set value other than "true" (case ignored) turns it
    // off, because Boolean.valueOf parses only "true" as true.
    mFormatXMLOnLoad = (indentXml == null) ? true : Boolean.valueOf(indentXml).booleanValue();
    // The repository access callback must exist before checkCompatibility, because storeSetup
    // receives it, and before setJ2EEApplicationName, which writes into it.
    setupReposAccessCallback();
    // This runs before the xml-assembly check because it sets mDBPlatform, the platform's default
    // for mAssembleXMLInMidtier, and the "dbrepos.version" internal property read just below.
    checkCompatibility();
    String xmlConstr = (String) props.get(XML_ASSEMBLY);
    if (xmlConstr != null) {
      // The property only overrides the platform default set during the compatibility check;
      // without it that default stands.
      mAssembleXMLInMidtier = !xmlConstr.equals("db");
      // see if assembly in db is not supported; if so, override with midtier
      String reposVersion = (String) getInternalProperty("dbrepos.version");
      // Assembly in the database is kept only when the platform supports it at the repository
      // version read during the compatibility check; otherwise the midtier is forced.
      if (!mAssembleXMLInMidtier &&
          !mDBPlatform.hasFeature(DBPlatform.ReposFeature.DB_XML_ASSEMBLY, reposVersion)) {
        mAssembleXMLInMidtier = true;
      }
    }
    // The hash leaves out the partition name while equals compares it, so stores that differ only
    // by partition share a hash. Equal stores still always hash alike.
    mHash = mDBContext.hashCode() ^ getImplementationName().hashCode();
    // The key is built after interning and after the context exists, since it holds the partition
    // name and the context's string key. It selects the communicator instance shared by stores
    // with the same key.
    mKey = createKey();
    // These casts require an Integer and a Boolean in the map; a String value here throws
    // ClassCastException. The remote notification flag, by contrast, is read as a String.
    Integer pollingInterval = (Integer) props.get("polling-interval");
    Boolean externalNotification = (Boolean) props.get("external-change");
    String remoteNotificationString = (String)props.get("remote-notifications-enabled");
    // Null means the property was not given, which is passed on as distinct from false.
    Boolean remoteNotification = null;
    if (remoteNotificationString != null) {
      remoteNotification = Boolean.valueOf(remoteNotificationString);
    }
    // The application name is set before the communicator is created, so registration sees it.
    setJ2EEApplicationName(); // initialize app name
    mCommunicator = DBMetadataStoreCommunicator.getOrCreateInstance(this, mKey,
                                                                    externalNotification,
                                                                    pollingInterval,
                                                                    remoteNotification );

    // Timers come last because their names are built from the repository and partition names set
    // above.
    createTimers();
  }

  /**
   * Constructor for creating a DB store using JDBC
   *
   * @param userName Database username.
   * @param password Database password.
   * @param jdbcURL  URL for connecting to the database.
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(String userName, String password, String jdbcURL) throws MDSException {
    // The default partition name is "mdsInternal".
    this(userName, password, jdbcURL, DEFAULT_P_NAME);
  }

  /**
   * Constructor for creating a DB store using JDBC
   *
   * @param userName  Database username
   * @param password  Database password
   * @param jdbcURL   URL for connection to the database
   * @param pName     Partition name
   * @throws MDSException if store cannot be connected
   */
  public DBMetadataStore(String userName, String password, String jdbcURL, String pName)
    throws MDSException {
    this(userName, password, jdbcURL, true, false, pName);
  }

  /**
   * Constructor for creating a DB store using JDBC
   *
   * @param userName Database username.
   * @param password Database password.
   * @param jdbcURL  URL for connecting to the database.
   * @param writable A boolean to indicate if store can write documents to the database
   * @param formatDocsOnLoad A boolean indicating if the XML documents loaded from the store are
   *                         formatted and indented. Formatting documents (value = {@code true})
   *                         reduces performance.
   * @param partitionName   A string representing a partition name
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(
    String userName,
    String password,
    String jdbcURL,
    boolean writable,
    boolean formatDocsOnLoad,
    String partitionName) throws MDSException {
    // In this constructor and the other explicit ones, the repository and shared application names
    // stay null, so timer names use only the partition.
    super(writable);
    mDBContext = new JDBCContextImpl(userName, password, jdbcURL);
    mFormatXMLOnLoad = formatDocsOnLoad;
    validatePartitionName(partitionName);
    mPartitionName = partitionName;
    if (mPartitionName != null)
      mPartitionName = mPartitionName.intern();
    setupReposAccessCallback();
    checkCompatibility();
    mHash = mDBContext.hashCode() ^ getImplementationName().hashCode();
    mKey = createKey();
    setJ2EEApplicationName(); // initialize app name
    mCommunicator = DBMetadataStoreCommunicator.getOrCreateInstance(this, mKey);
    createTimers();
  }

  /**
   * Constructor for creating a DB store using JNDI
   *
   * @param jndiLocation JNDI location of the datasource
   * @param partitionName A string representing a partition name
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(String jndiLocation, String partitionName) throws MDSException {
   this(jndiLocation, true, false, partitionName);
  }

  /**
   * Constructor for creating a DB store using JNDI
   *
   * @param jndiLocation JNDI location of the datasource
   * @param writable A boolean to indicate if store can write documents to the database
   * @param formatDocsOnLoad A boolean indicating if the XML documents loaded
   *                         from the store are formatted and indented.
   *                         Formatting documents (value = {@code true})
   *                         reduces performance.
   * @param partitionName     A string representing a partition name
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(
    String jndiLocation,
    boolean writable,
    boolean formatDocsOnLoad,
    String partitionName) throws MDSException {
    super(writable);
    // The JNDI context is created without a repository name.
    mDBContext = new JNDIContextImpl(jndiLocation, null);
    mFormatXMLOnLoad = formatDocsOnLoad;
    validatePartitionName(partitionName);
    mPartitionName = partitionName;
    if (mPartitionName != null)
      mPartitionName = mPartitionName.intern();

    setupReposAccessCallback();
    checkCompatibility();
    mHash = mDBContext.hashCode() ^ getImplementationName().hashCode();
    mKey = createKey();
    setJ2EEApplicationName(); // initialize app name
    mCommunicator =  DBMetadataStoreCommunicator.getOrCreateInstance(this, mKey);
    createTimers();
  }

  /**
   * Constructor for creating a DB store using a supplied connection
   *
   * @param connectionprovider Database connection provider
   * @param partitionName A string representing a partition name
   * @param formatDocsOnLoad A boolean to indicate if the XML documents loaded from the store are
   *                         formatted and indented. Formatting documents (value = {@code true})
   *                         reduces performance.
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(ConnectionProvider connectionprovider, String partitionName,
                         boolean formatDocsOnLoad) throws MDSException {
    super(true);
    mDBContext = new XAContextImpl(connectionprovider);
    mFormatXMLOnLoad = formatDocsOnLoad;
    validatePartitionName(partitionName);
    mPartitionName = partitionName;
    if (mPartitionName != null)
      mPartitionName = mPartitionName.intern();
    setupReposAccessCallback();
    checkCompatibility();
    mHash = mDBContext.hashCode() ^ getImplementationName().hashCode();
    mKey = createKey();
    setJ2EEApplicationName(); // initialize app name
    mCommunicator = DBMetadataStoreCommunicator.getOrCreateInstance(this, mKey);
    createTimers();
  }

  /**
   * Constructor for creating a DB store using a supplied DB context object
   *
   * @param dbContext DB context object for connecting to the database
   * @param writable An indicator of whether the store can update the database
   * @param formatDocsOnLoad An indicator of whether XML documents loaded from the store
   *                         are formatted and indented
   * @param partitionName A string representing a partition name
   * @throws MDSException if store cannot be connected.
   */
  public DBMetadataStore(
    DBContext dbContext,
    boolean writable,
    boolean formatDocsOnLoad,
    String partitionName)
    throws MDSException {
    super(writable);
    // The supplied context must also be a DatabaseContext; any other DBContext implementation
    // fails here with ClassCastException.
    mDBContext = (DatabaseContext)dbContext;
    mFormatXMLOnLoad = formatDocsOnLoad;
    validatePartitionName(partitionName);
    mPartitionName = partitionName;
    if (mPartitionName != null)
      mPartitionName = mPartitionName.intern();
    setupReposAccessCallback();
    checkCompatibility();
    mHash = mDBContext.hashCode() ^ getImplementationName().hashCode();
    mKey = createKey();
    setJ2EEApplicationName(); // initialize app name
    mCommunicator = DBMetadataStoreCommunicator.getOrCreateInstance(this, mKey);
    createTimers();
  }
    
  /**
   * Overrides {@link Object#equals(Object)}.
   * 
   * @param anotherObject The Object is a {@code DBMetadataStore} object.
   * 
   * @return If the DB store represented by this object is same as an
   *         another one, returns true; otherwise returns false.
   */
  @Override
  public boolean equals(Object anotherObject) {
    if (this == anotherObject)
      return true;
    if (!(anotherObject instanceof DBMetadataStore))
      return false;
    DBMetadataStore st = (DBMetadataStore) anotherObject;
    return (mDBContext != null && mDBContext.equals(st.mDBContext) &&
            getImplementationName().equals(st.getImplementationName()) &&
            getPartitionName().equals(st.getPartitionName()));
  }

  /**
   * @return a new connection to the DB store for the given tenant.
   */
  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId) {
    // -1 means the partition ID has not been looked up yet. The lookup is deferred to the first
    // connection, and it may create the partition.
    if (getPartitionID() == -1) {
      initializePartitionID();
    }
    // without multitenancy only the global tenant is allowed; a missing tenant defaults to global
    if (!hasFeature(MetadataStoreFeature.MULTITENANCY)) {
      if ((tenantId != null) && (tenantId.getTenantId() != null)) {
        if(tenantId.getTenantScope() != TenantScope.GLOBAL) {
          throw new MDSRuntimeException(MDSExceptionKey.INVALID_TENANTID_IN_MT_DISABLED_ENV,
                                        new Object[]{ tenantId.getTenantId() });
        }
      } else {
        tenantId = TenantId.GLOBAL;
      }
    } 
    // Each call returns a new connection that takes the store's current formatting and assembly
    // flags.
    ShreddedDBMSConnection dbStoreConn = new ShreddedDBMSConnection(this, mDBContext, 
                                              getDBPlatform(),
                                              getRepositoryPartitionReadDocumentTimer(), 
                                              getRepositoryPartitionWriteDocumentTimer(), 
                                              getCheckDocumentsTimer(), tenantId);
    dbStoreConn.setFormatXMLOnLoad(mFormatXMLOnLoad);
    dbStoreConn.setAssembleXMLInMidTier(mAssembleXMLInMidtier);
    return dbStoreConn;
  }

  /**
   * @return a new connection to the DB store.
   */
  @Override
  public MetadataStoreConnection getConnection() {
    // When multitenancy is enabled both in the manager and in the store, null is passed on and
    // kept as the tenant, since the override in getConnection(TenantId) applies only when the
    // feature is off.
    TenantId tenantId = null;
    if (getPManager() == null || 
      !getPManager().isMultiTenantEnabled() ||
      !hasFeature(MetadataStoreFeature.MULTITENANCY)) {
      tenantId = TenantId.GLOBAL;
    }
    return getConnection(tenantId);
  }

  public Object getInternalProperty(Object property) {
    Object value = null;
    // PROPERTIES_LOCK is static, so reads and writes of internal properties are serialised across
    // all store instances.
    synchronized (PROPERTIES_LOCK) {
      value = mInternalProps.get(property);
    }
    return value;
  }

  public int getPartitionID() {
    return mPartitionID;
  }

  public String getPartitionName() {
    return mPartitionName;
  }

  public String getRepositoryName() {
    return mRepositoryName;
  }

  public String getSharedAppName() {
    return mSharedAppName;
  }

  /**
   *  Checks if the store supports the feature dependent on repository version.
   *
   * @param featureName MetadataStoreFeature name.
   *
   * @return {@code true} if store supports the feature, otherwise {@code false}
   */
  @Override
  public boolean hasFeature(MetadataStoreFeature featureName) {
    // Versioning and sandbox support hold for every repository version; the features below depend
    // on the version recorded during the compatibility check.
    if (featureName.equals(MetadataStoreFeature.VERSIONING))
      return true;
    if (featureName.equals(MetadataStoreFeature.SANDBOX))
      return true;
    if (featureName.equals(MetadataStoreFeature.DEPLOYMENT_MANAGEMENT)) {
      String reposVersion = (String)getInternalProperty(
                                           "dbrepos.version");
      return getDBPlatform()
               .hasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT, reposVersion);
    }
    if (featureName.equals(MetadataStoreFeature.SANDBOX_METADATA)) {
      String reposVersion = (String)getInternalProperty(
                                             "dbrepos.version");
      return getDBPlatform().
               hasFeature(DBPlatform.ReposFeature.SB_METADATA, reposVersion);
    }
    if (featureName.equals(MetadataStoreFeature.ASYNC_AUTO_PURGE)) {
      String reposVersion = (String)getInternalProperty(
                                             "dbrepos.version");
      return getDBPlatform().
               hasFeature(DBPlatform.ReposFeature.ASYNC_AUTO_PURGE, reposVersion);
    }
    if (featureName.equals(MetadataStoreFeature.MULTITENANCY)) {
      String reposVersion = (String)getInternalProperty(
                                             "dbrepos.version");
      return getDBPlatform().
               hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion);
    }
    if (featureName.equals(MetadataStoreFeature.CUST_MOTYPE)) {
      String reposVersion = (String)getInternalProperty(
                                             "dbrepos.version");
      return getDBPlatform().
               hasFeature(DBPlatform.ReposFeature.CUST_MOTYPE, reposVersion);
    }
    if (featureName.equals(MetadataStoreFeature.XML_AS_STREAM)) {
      String reposVersion = (String)getInternalProperty(
                                             "dbrepos.version");
      return getDBPlatform().
               hasFeature(DBPlatform.ReposFeature.XML_AS_STREAM, reposVersion);
    }
    return super.hasFeature(featureName);
  }
    
  /**
   * Overrides {@link Object#hashCode()}.
   * 
   * @return This method will get DB store object corresponding data hash code.
   */
  @Override
  public int hashCode() {
    return mHash;
  }

  /**
   * Overrides {@link Object#toString()}.
   * 
   * @return String for the "DB Store" representation.
   */
  @Override
  public String toString() {
    if (mStringValue == null) {
      mStringValue = (super.toString()+ " : " + sMsgResource.getMessage("DBSTORE_CONN") +
                      " = (" + mDBContext.toString() + ")");
    }
    return mStringValue;
  }

  /**
   * Returns the precision of last-modified timestamps, derived from the
   * timestamp precision of the database platform divided by 1000000.
   *
   * @return the last-modified precision
   */
  @Override
  public long getLastModifiedPrecision() {
    // Integer division truncates. For example, a platform precision of 1000000000 gives 1000, and
    // any precision below 1000000 gives 0.
    return mDBPlatform.getTimestampPrecision()/1000000L;
  }

  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator() {
        return mCommunicator;
  }

  /**
   * Enables or disables connection retry for failover. If the connection
   * manager does not support failover, enabling it only logs a warning.
   *
   * @param enabled When {@code true}, connection retry
   * would be attempted on failure.
   */
   public void setRetryConnection(boolean enabled) throws MDSException {
    // Enabling retry has an effect only if the manager supports failover; otherwise a warning is
    // logged, and disabling is silently ignored.
    ConnectionManager manager = DBStoreUtils.getConnectionManager(mDBContext);
    if (manager.isFailoverSupported())
      manager.setConnectionRetryEnabled(enabled);
    else {
      if (enabled && MDSLogger.willLog(MDSDebugLogLevel.WARNING)) {
        MDSLogger.warning(MDSExceptionKey.CONNECTION_RETRIES_NOT_SUPPORTED,
                          new Object[] {mDBContext .toString(true)});
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
          MDSLogger.trace(MDSExceptionKey.CONNECTION_RETRIES_NOT_SUPPORTED,
                          new Object[] {mDBContext.getStringKey()});
        }
      }
    }
  }

  protected void checkRepositoryCompatibility() throws MDSException {
    ConnectionManager manager = DBStoreUtils.getConnectionManager(mDBContext);
    ConnectionManagerCallback connCallback =
       new ConnectionManagerCallback(manager);
    /*
     * When using XA connection, we might be unable to get the connection
     * here (because the transaction might not be started yet).
     * That is reported as an invalid DB context.
     */
    Connection connection = connCallback.getConnection();
    if (connection == null)
      throw new MDSRuntimeException(
                      MDSExceptionKey.INVALID_DBCONTEXT, null);
    try {
      mDBPlatform = DBPlatform.getImplementation(connection);
    } catch (SQLException e2) {
      throw new MDSDBIOException(e2, connection,
                                 manager, false);
    }
    // This sets the platform default; the map constructor may override it afterwards.
    mAssembleXMLInMidtier = mDBPlatform.shouldAssembleXMLInMidtier();
    String packageName = "mds_internal_shredded";
    DBStoreType storeType = DBStoreType.SHREDDED;
    // XDB stores query a different database package and store type than the default shredded ones.
    if (this instanceof XDBMetadataStore) {
      packageName = "mds_internal_xdb";
      storeType = DBStoreType.XDB;
    }
    // The check is retried once, on a fresh connection, only when the platform classes the failure
    // as retryable. A second failure propagates.
    try {
      checkRepositoryCompatibilityInternal(connCallback, storeType, packageName);
      // The commit happens only for writable stores, since storeSetup may have changed the
      // repository.
      if (hasFeature(MetadataStoreFeature.WRITABLE)) {
        manager.commit(connCallback.getConnection());
      }
    } catch (MDSException exception) {
      if (!mDBPlatform.canRetryFailedOperation(exception))
        throw exception;
      connCallback.getNewConnection();
      checkRepositoryCompatibilityInternal(connCallback, storeType, packageName);
      if (hasFeature(MetadataStoreFeature.WRITABLE))
        manager.commit(connCallback.getConnection());
    } finally {
      // The connection is closed on every path, including after a retry failure.
      connCallback.closeConnection();
    }
    // Only shredded stores get a namespace cache.
    if (!(this instanceof XDBMetadataStore))
      mInternalProps.put("shredded.nscache", new HashMap());
  }

  protected MDSTimer getCheckDocumentsTimer() {
      return mCheckDocumentsTimer;
  }

  protected MDSTimer getRepositoryPartitionReadDocumentTimer() {
      return mRepositoryPartitionReadDocumentTimer;
  }
  
  protected MDSTimer getRepositoryPartitionWriteDocumentTimer() {
    return mRepositoryPartitionWriteDocumentTimer;
  }

  protected String getRepositoryVersion(String pkgName, ConnectionCallback connCallback)
                   throws MDSException {
    List<BindVar> bindVars = new ArrayList<BindVar>();
    // The database function takes no inputs; the single OUT VARCHAR holds the returned version
    // string.
    bindVars.add(BindVar.getOut(java.sql.Types.VARCHAR));
    return (String)FailoverUtils.executeDBFunction(pkgName,
                                                   "getRepositoryVersion",
                                                   bindVars,  connCallback,
                                                   getDBPlatform());
  }

  protected String getMinMDSVersion(String pkgName, ConnectionCallback connCallback)
                   throws MDSException {
    List<BindVar> bindVars = new ArrayList<BindVar>();
    bindVars.add(BindVar.getOut(java.sql.Types.VARCHAR));
    return (String)FailoverUtils.executeDBFunction(pkgName,
                                                 "getMinMDSVersion", bindVars, 
                                                 connCallback, getDBPlatform());
  }

  public DatabaseContext getDatabaseContext() {
    return mDBContext;
  }

  @Override
  public void release() {
    // The store is unregistered from the communicator before the reference is dropped. After
    // release, the context and platform are null, so the store cannot be used again.
    super.release();
    if (mCommunicator != null) {
      ((DBMetadataStoreCommunicator)mCommunicator).unregisterStoreWithCommunicator(this);
    }
    mInternalProps.clear();
    mCommunicator = null;
    mDBContext = null;
    mDBPlatform = null;
  }

  /**
   * Initializes the partition ID for this partition name, creating the
   * partition in the repository if needed.
   */
  protected void initializePartitionID() {
    // Synchronizing on this stops two threads from resolving or creating the partition at once.
    // Failures are wrapped as runtime exceptions, because getConnection declares none.
    synchronized (this) {
      try {
    	// The store type passed here must match the one used in the compatibility check.
    	DBStoreType storeType = DBStoreType.SHREDDED;
		if(this instanceof XDBMetadataStore)
			storeType = DBStoreType.XDB;
        mPartitionID = DBStoreUtils.getOrCreatePartitionID(getDatabaseContext(),
                                                           mReposAccessCallback,
                                                           getPartitionName(),
                                                           storeType);
      } catch (MDSException e) {
        throw new MDSRuntimeException(e);
      }
    }
  }

  protected DBPlatform getDBPlatform() {
    return mDBPlatform;
  }

  String getImplementationName() {
    return DB_STORE;
  }

  private void checkCompatibility() throws MDSException {
    checkRepositoryCompatibility();
  }

  private void setupReposAccessCallback() {
    mReposAccessCallback = new DBReposAccessCallback();
    mInternalProps.put("dbrepos.upgrade.callback", mReposAccessCallback);
  }
  
  /**
   * A null partition name is rejected as a missing "partition-name" property before its format is
   * validated.
   */
  private void validatePartitionName(String partitionName) throws MDSException {
    if (partitionName == null)
      throw new MDSException(MDSExceptionKey.ERROR_MISSING_PROPERTY, 
                             new Object[] { "partition-name" });
    PartitionName.validatePartitionName(partitionName);
  }

  private List<String> createKey() {
    return Arrays.asList(new String[] { mPartitionName,
                                        mDBContext.getStringKey() });
  }

  private void createTimers() {
    String noun = getRepositoryPartitionNoun();
    if(noun != null) {
      mRepositoryPartitionReadDocumentTimer =
          createTimer(noun, "readDocument", 
                      MDSSensor.MDSNounType.PARTITION,
                      MDSMessageKey.PERF_READ_DOCUMENT_DESC);
      mRepositoryPartitionWriteDocumentTimer = 
          createTimer(noun, "writeDocument", 
                      MDSSensor.MDSNounType.PARTITION,
                      MDSMessageKey.PERF_SAVE_DOCUMENT_DESC);
    } else {
      mRepositoryPartitionReadDocumentTimer = READ_DOCUMENT_TIMER;
      mRepositoryPartitionWriteDocumentTimer = WRITE_DOCUMENT_TIMER;
    }
    // The check-documents timer is named per store type, not per partition.
    mCheckDocumentsTimer = 
        createTimer("persistence/"+getStoreType(), "checkDocuments", 
                    MDSSensor.MDSNounType.METADATASTORE,
                    MDSMessageKey.PERF_CHECK_DOCUMENTS_DESC);
  }

  /**
   * The name starts with "/oracle" and adds each name that is set; for example, repository "r" and
   * partition "p" give "/oracle/r/p".
   */
  private String getRepositoryPartitionNoun() {
    String nounName = "/oracle";
    if (mRepositoryName != null) {
      nounName += ("/" + mRepositoryName);
    }
    if (mPartitionName != null) {
      nounName += ("/" + mPartitionName);
    }
    return nounName;
  }

  private void
  checkRepositoryCompatibilityInternal(ConnectionManagerCallback connCallback, DBStoreType storeType, String packageName)
                throws MDSException {
    String curReposVer = getRepositoryVersion(packageName, connCallback);
    // The version is recorded before the compatibility check, so hasFeature and storeSetup can see
    // it even if the check fails.
    mInternalProps.put("dbrepos.version", curReposVer);

    String minMDSVer = getMinMDSVersion(packageName, connCallback);
    // Incompatible versions throw here, so storeSetup runs only on a compatible repository.
    VersionUtils.checkReposCompatible(storeType, mDBPlatform, curReposVer, minMDSVer);
    mDBPlatform.storeSetup(connCallback, mReposAccessCallback);
  }

  private void setJ2EEApplicationName() {
    String appName = J2EEUtils.getApplicationName();
    mReposAccessCallback.setProperty("oracle.mds.internal.application.name",
                                     appName);
  }
  
  /**
   * -1 means the partition ID has not been resolved yet; see getConnection.
   */
  private int mPartitionID = -1;
  private DBPlatform mDBPlatform;
  private String mPartitionName;
  private String mRepositoryName;
  private String mSharedAppName;
  private DatabaseContext mDBContext;
  private String mStringValue;
  /**
   * Internal properties for the metadata store.
   */
  private Map mInternalProps = new HashMap(10);
  private boolean mFormatXMLOnLoad;
  private boolean mAssembleXMLInMidtier;
  private int mHash;
  private List<String> mKey;
  private MetadataStoreCommunicator mCommunicator;
  private ReposAccessCallback mReposAccessCallback;

  /**
   * This default applies only to the JDBC constructor that takes no partition name.
   */
  private static final String DEFAULT_P_NAME = "mdsInternal";
  private static final String DB_STORE = "DB_STORE";
  private static final Object PROPERTIES_LOCK = new Object();

  private MDSTimer mRepositoryPartitionReadDocumentTimer;
  private MDSTimer mRepositoryPartitionWriteDocumentTimer;
  private MDSTimer mCheckDocumentsTimer;

  private final static String NOUN_NAME = "/oracle/mds/internal/persistence/db/BaseDBMSConnection/";

  private static final MDSTimer READ_DOCUMENT_TIMER =
      MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                    NOUN_NAME,
                    "readDocument",
                    MDSMessageKey.PERF_READ_DOCUMENT_DESC);
  private static final MDSTimer WRITE_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                  NOUN_NAME,
                  "writeDocument",
                  MDSMessageKey.PERF_SAVE_DOCUMENT_DESC);

  /**
   * Implementation of callback interface for the DB Store to
   * get/set properties.
   */
  private final class DBReposAccessCallback implements ReposAccessCallback {
    @Override
    public void setRepositoryVersion(String currentReposVersion) {
      // Writes take the same static lock as getInternalProperty.
      synchronized (PROPERTIES_LOCK) {
        mInternalProps.put("dbrepos.version", currentReposVersion);
      }
    }

    @Override
    public Object getProperty(String key) {
      return DBMetadataStore.this.getInternalProperty(key);
    }

    @Override
    public void setProperty(String key, Object value) {
      synchronized (PROPERTIES_LOCK) {
        mInternalProps.put(key, value);
      }
    }
  }
}
