package oracle.mds.persistence;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.mds.config.MetadataStoreConfig;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSSensor;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.resource.MDSMessageKey;

/**
 * A metadata store: the place where documents are kept (a folder, a
 * database, ...). Work on it is done through its connections.
 */
public abstract class MetadataStore
{
  /** Key of the partition name in the store properties. */
  protected static final String PARTITION_NAME = "partition-name";
  protected static final String REPOSITORY_NAME = "repository-name";
  protected static final String SHARED_APP_NAME = "shared-app-name";

  protected MetadataStore()
  {
    this(true);
  }

  protected MetadataStore(boolean writable)
  {
    mWritable = writable;
  }

  public static MetadataStore create(MetadataStoreConfig config) throws MDSException
  {
    return create(config, null, false);
  }

  /**
   * Creates the configured store: an instance of its class made from the
   * properties (a <code>(Map)</code> constructor, else a no-argument one).
   * The change detection settings are added to the properties as
   * <code>polling-interval</code> and <code>external-change</code>.
   */
  public static MetadataStore create(MetadataStoreConfig config, Integer pollingInterval,
                                     boolean externalChange) throws MDSException
  {
    // A copy, so the two entries added below never change the config's own property map.
    Map<String, Object> props = new HashMap<String, Object>(config.getProperties());
    if (pollingInterval != null)
      props.put("polling-interval", pollingInterval);
    // external-change is always present; polling-interval is present only when an interval was
    // given.
    props.put("external-change", Boolean.valueOf(externalChange));
    String className = config.getClassName();
    try
    {
      // Class.forName(String) loads through the class loader of MetadataStore.
      Class<?> c = Class.forName(className);
      try
      {
        // The Map constructor is preferred. Only a class without one gets the no-argument
        // constructor, and then the properties, change settings included, are not passed.
        return (MetadataStore)c.getConstructor(Map.class).newInstance(props);
      }
      catch (NoSuchMethodException e)
      {
        return (MetadataStore)c.getConstructor().newInstance();
      }
    }
    catch (InvocationTargetException e)
    {
      // An MDSException thrown by the store's constructor is passed on unchanged. Any other cause
      // is wrapped as an invalid store naming the class.
      if (e.getCause() instanceof MDSException)
        throw (MDSException)e.getCause();
      throw new MDSException(e.getCause(), MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                             new Object[]{className});
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      // InvocationTargetException is itself a ReflectiveOperationException, so its catch must stay
      // first. ClassCastException means the class is not a MetadataStore.
      throw new MDSException(e, MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                             new Object[]{className});
    }
  }

  /**
   * Returns a connection for the tenant that works with the given options.
   */
  public MetadataStoreConnection getConnection(ConnectionOptions options, TenantId tenantId)
    throws MDSIOException
  {
    // Only this overload checks release; the no-argument and tenant-only getConnection do not.
    if (mReleased)
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED, new Object[]{this});
    MetadataStoreConnection conn = getConnection(tenantId);
    // Set on every new connection, so each one carries its caller's options.
    conn.setConnectionOptions(options);
    return conn;
  }

  public MetadataStoreConnection getConnection(ConnectionOptions options)
    throws MDSIOException
  {
    return getConnection(options, TenantId.GLOBAL);
  }

  public MetadataStoreConnection getConnection()
  {
    return getConnection(TenantId.GLOBAL);
  }

  protected abstract MetadataStoreConnection getConnection(TenantId tenantId);

  /**
   * WRITABLE follows the constructor flag. QUERYABLE is true for DBMetadataStore and its
   * subclasses. Every other feature is false unless a subclass overrides this.
   */
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    // The DB store answers queries too; it leaves this feature to the base class.
    return feature == MetadataStoreFeature.WRITABLE && mWritable
           || feature == MetadataStoreFeature.QUERYABLE
              && this instanceof oracle.mds.persistence.stores.db.DBMetadataStore;
  }

  /**
   * Returns the PManager this store is configured in, null if none.
   */
  public PManager getPManager()
  {
    return mPManager;
  }

  /**
   * The first PManager wins; later calls are ignored, so a store shared by two managers stays
   * bound to the first.
   */
  void setPManager(PManager pManager)
  {
    if (mPManager == null)
      mPManager = pManager;
  }

  /**
   * Returns the communicator that reports changes made by others, null if
   * the store has none.
   */
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return null;
  }

  /**
   * Releases the resources of the store; it cannot be used afterwards.
   */
  public void release()
  {
    mReleased = true;
  }

  public boolean isReleased()
  {
    return mReleased;
  }

  /**
   * Returns the precision, in milliseconds, of the modification times.
   */
  public long getLastModifiedPrecision()
  {
    return 1L;
  }

  @Override
  public String toString()
  {
    return getClass().getName();
  }

  /**
   * Null when the key is absent; a non-String value throws ClassCastException.
   */
  protected String getPartitionName(Map props)
  {
    return (String)props.get(PARTITION_NAME);
  }

  protected String getRepositoryName(Map props)
  {
    return (String)props.get(REPOSITORY_NAME);
  }

  protected String getSharedAppName(Map props)
  {
    return (String)props.get(SHARED_APP_NAME);
  }

  protected String getStoreType()
  {
    return getClass().getSimpleName();
  }

  protected MDSTimer createTimer(String noun, String operation,
                                 MDSSensor.MDSNounType nounType, MDSMessageKey desc)
  {
    return MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, noun, operation, desc);
  }

  /**
   * Messages of the MDSMessages bundle, by key.
   */
  protected static final class MessageResource
  {
    /**
     * A missing bundle or key yields the key itself, so this never returns null for a non-null
     * key.
     */
    public String getMessage(String key)
    {
      try
      {
        return ResourceBundle.getBundle("oracle.mds.internal.resource.MDSMessages").getString(key);
      }
      catch (MissingResourceException e)
      {
        return key;
      }
    }
  }

  protected static final MessageResource sMsgResource = new MessageResource();

  private final boolean mWritable;
  /**
   * Volatile, so a release on one thread is seen by getConnection on another.
   */
  private volatile boolean mReleased;
  private PManager mPManager;
}
