package oracle.mds.internal.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PTransaction;
import oracle.mds.naming.ResourceName;

/**
 * The PManager of one tenant: its contexts and transactions work for that
 * tenant only.
 */
public class ScopedPManager extends DelegatingPManager
{
  /**
   * Every context and transaction made through this PManager is bound to the tenant given here.
   */
  public ScopedPManager(InternalPManager internalPManager, TenantId tenantId)
  {
    super(internalPManager);
    mTenantId = tenantId;
  }

  @Override
  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public TenantId getTenantIdForPContextCreation()
  {
    return mTenantId;
  }

  @Override
  public PTransaction createTransaction(PContext pContext, boolean disableCommit)
  {
    // The context is checked before the delegate makes any transaction for it.
    checkTenantContext(pContext);
    return super.createTransaction(pContext, disableCommit);
  }

  @Override
  public boolean isReadable(PContext pContext, ResourceName name)
  {
    // Reads are not narrowed here; only writes are limited to the tenant.
    return true;
  }

  @Override
  public boolean isWritable(PContext pContext, ResourceName name)
  {
    // a tenant writes its own resources, not the global ones
    TenantId owner = PersistenceUtils.getTenantId(this, pContext, name);
    // A resource with no owning tenant counts as writable, as does one owned by this tenant.
    return owner == null || owner.equals(mTenantId);
  }

  /**
   * Releases this PManager; the stores stay with the internal PManager.
   */
  void releaseInternal()
  {
    super.releaseInstance();
  }

  @Override
  public void releaseInstance()
  {
    ((InternalPManager)getRealPManager()).removeScopedPManager(this);
  }

  private final TenantId mTenantId;
}
