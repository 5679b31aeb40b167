package oracle.mds.internal.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * <p>
 * PDCacheManager is responsible for managing the cache of documents
 * and will get change notifications from the PManager
 */
interface PDCacheManager
  extends PChangeListener
{

  /**
   * Clear the cache.
   */
  void clear();

  /**
   * Releases cached state held for the given tenant.
   */
  void  release(TenantId tenantId);


  /**
   * Resolves which PDCache a sandbox change, tenant or document lookup should use.
   */
  PDCache getPDCache (SandboxPChange sandboxChange);
  PDCache getPDCache (TenantId tenantId); 
  PDCache getPDCache (PManager pMgr, PContext pContext, ResourceName docName);
  PDCacheStrategy getStrategy();
  void  registerStrategy(PDCacheStrategy strategy);
}
