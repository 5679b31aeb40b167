package oracle.mds.internal.persistence.sandbox;

import oracle.mds.internal.persistence.DelegatingPManager;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PManager;
import oracle.mds.sandbox.SandboxNotSupportedException;

/**
 * The PManager of sessions that work in a sandbox. Sandbox documents are
 * kept under <code>/mdssys/sandbox/&lt;name&gt;/</code> of the stores that
 * support sandboxes; the routing of names is the real PManager's.
 */
public class SandboxPManager extends DelegatingPManager
{
  public SandboxPManager(PManager realPManager) throws SandboxNotSupportedException
  {
    // realPManager must be a PManagerImpl, or the cast fails.
    super((PManagerImpl)realPManager);
    // At least one store must support sandboxes, or SandboxNotSupportedException is thrown.
    for (MetadataStore store : getRealPManager().getMetadataStoreList())
      if (store.hasFeature(MetadataStoreFeature.SANDBOX))
        return;
    throw new SandboxNotSupportedException();
  }

  /** Returns the metadata of the sandbox in the store of the namespace, for an export. */
  public oracle.mds.sandbox.SandboxMetadata getSandboxMetadataForExport(
    oracle.mds.persistence.PContext pContext, oracle.mds.naming.Namespace namespace,
    String sandboxName) throws oracle.mds.exception.MDSException
  {
    MetadataStore store = getRealPManager().getStore(namespace);
    // The sandbox metadata is read through the DB store helpers.
    return oracle.mds.internal.persistence.db.DBSandboxManager.getMetadata(
      oracle.mds.internal.persistence.db.DBStoreUtils.getDBMetadataStore(store), sandboxName);
  }
}
