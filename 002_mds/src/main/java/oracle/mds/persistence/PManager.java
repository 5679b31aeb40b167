package oracle.mds.persistence;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.InternalPTransaction;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * The persistence manager: maps document names to the configured metadata
 * stores, reads documents and opens transactions on them.
 */
public abstract class PManager
{
  protected PManager()
  {
  }

  protected PManager(PConfig pConfig) throws MDSConfigurationException
  {
    mPConfig = pConfig;
    // Binds each configured store to this manager. A store already bound to another manager keeps
    // that one.
    for (MetadataStore store : PersistenceUtils.getMetadataStores(pConfig))
      store.setPManager(this);
  }

  /**
   * Returns the PManager of the tenant, made from the internal PManager.
   */
  public static PManager getOrCreate(PManager internalPManager, TenantId tenantId)
  {
    // internalPManager must be an InternalPManager, else ClassCastException.
    InternalPManager pm = (InternalPManager)internalPManager;
    // A null tenant or a tenant with a null id gets the unscoped manager.
    if (tenantId == null || tenantId.getTenantId() == null)
      return pm.getOrCreateUnscopedPManager();
    return pm.getOrCreateScopedPManager(tenantId);
  }

  public PConfig getPConfig()
  {
    return mPConfig;
  }

  public PContext createPContext()
  {
    // Works only when this is a PManagerImpl.
    return new PContextImpl(((PManagerImpl)this).getTenantIdForPContextCreation());
  }

  public abstract PTransaction createTransaction(PContext pContext);

  /**
   * Returns the document, null if it does not exist. Inside a transaction
   * the document is read as the transaction sees it.
   */
  public PDocument getDocument(PContext pContext, DocumentName docName)
  {
    MetadataStore store = ((PManagerImpl)this).getStore(docName);
    // A name mapped to no store reads as a missing document.
    if (store == null)
      return null;
    ConnectionOptions opts = pContext.getConnectionOptions();
    MetadataStoreConnection conn = connect(store, opts, pContext.getTenantId());
    try
    {
      return conn.getDocument(pContext, docName);
    }
    finally
    {
      release(opts, conn);
    }
  }

  /**
   * Returns the document with the GUID, found in the store of the name it
   * is relative to; null if there is none.
   */
  public PDocument getDocument(PContext pContext, DocumentName relativeTo, MDSGUID guid)
    throws MDSException
  {
    MetadataStore store = ((PManagerImpl)this).getStore(relativeTo);
    if (store == null)
      return null;
    ConnectionOptions opts = pContext.getConnectionOptions();
    MetadataStoreConnection conn = connect(store, opts, pContext.getTenantId());
    try
    {
      // Stores without GUID lookup return null here.
      return conn.getStoreDocument(pContext, relativeTo, guid, false);
    }
    finally
    {
      release(opts, conn);
    }
  }

  public boolean isReadOnlyModeEnabled()
  {
    return mPConfig != null && mPConfig.isReadOnlyModeEnabled();
  }

  /**
   * Returns the sandbox support, null when no store supports sandboxes.
   */
  public Object getSandboxSupport()
  {
    return null;
  }

  public PManagerVersionSupport getVersionSupport()
  {
    return null;
  }

  public void releaseInstance()
  {
  }

  public abstract TenantId getTenantId();

  public abstract boolean isMultiTenantEnabled();

  public abstract NamespaceMappingHelper getNamespaceMappingHelper();

  /**
   * Returns a connection to the store for the options: within a
   * transaction still open on its context, the transaction's own
   * connection, so that its changes are seen; else a new one.
   */
  static MetadataStoreConnection connect(MetadataStore store, ConnectionOptions opts,
                                         TenantId tenantId)
  {
    try
    {
      // The options serve as the transaction itself while they are still its context's options.
      // Once the context holds other options, a fresh connection is opened instead.
      if (isOpenTransaction(opts))
        return ((InternalPTransaction)opts).getConnection(store, true);
      return store.getConnection(opts, tenantId);
    }
    catch (MDSIOException e)
    {
      // Turned unchecked, so callers such as getDocument declare no checked exception.
      throw new MDSRuntimeException(e);
    }
  }

  /** Closes a connection got from connect, unless it is the transaction's. */
  static void release(ConnectionOptions opts, MetadataStoreConnection conn)
  {
    // Must get the same opts passed to connect. If the context's options changed between the two
    // calls, the decision can differ from connect's.
    if (!isOpenTransaction(opts))
      conn.close();
  }

  private static boolean isOpenTransaction(ConnectionOptions opts)
  {
    return (opts instanceof InternalPTransaction)
      && ((InternalPTransaction)opts).getPContext().getConnectionOptions() == opts;
  }

  private PConfig mPConfig;
}
