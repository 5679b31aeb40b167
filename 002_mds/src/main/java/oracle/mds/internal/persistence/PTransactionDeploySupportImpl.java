/*
 * Serves the write side of deployment support. A lineage is created through the transaction's
 * connection to the namespace's unwrapped store, and the result is null unless that connection is
 * a database connection. The two static helpers are shared with PManagerDeploySupportImpl.
 */
package oracle.mds.internal.persistence;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;

/**
 * Writes lineages through the transaction's connection of the namespace's store.
 */
public class PTransactionDeploySupportImpl implements PTransactionDeploySupport
{
  public PTransactionDeploySupportImpl(InternalPTransaction transaction, PManagerImpl pManager)
  {
    mTransaction = transaction;
    mPManager = pManager;
  }

  public DeployLineage createLineage(String appName, String moduleName, Namespace namespace,
                                     PContext pContext) throws MDSIOException, DeployLineageExistsException
  {
    MetadataStore store;
    try
    {
      store = getRealStore(mPManager.getStore(namespace));
    }
    catch (InvalidNamespaceException e)
    {
      throw new MDSIOException(e);
    }
    // The connection comes from the transaction and is not closed here, unlike on the read path in
    // PManagerDeploySupportImpl.
    MSConnectionDeploySupport ds = getDeploySupport(mTransaction.getConnection(store, true));
    return (ds == null) ? null : ds.createLineage(appName, moduleName, namespace, pContext);
  }

  static MetadataStore getRealStore(MetadataStore store)
  {
    // Only one level of delegation is removed.
    return (store instanceof DelegatingMetadataStore)
      ? ((DelegatingMetadataStore)store).getDelegatee() : store;
  }

  /**
   * Returns the deploy support of a database connection, else null.
   */
  static MSConnectionDeploySupport getDeploySupport(MetadataStoreConnection conn)
  {
    // Any connection other than a BaseDBMSConnection has no deploy support, which callers turn
    // into a null lineage.
    return (conn instanceof BaseDBMSConnection)
      ? ((BaseDBMSConnection)conn).getDeploySupport() : null;
  }

  private final InternalPTransaction mTransaction;
  private final PManagerImpl mPManager;
}
