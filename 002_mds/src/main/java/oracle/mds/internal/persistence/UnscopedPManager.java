package oracle.mds.internal.persistence;

import oracle.mds.multitenancy.TenantId;

/**
 * The PManager for work that belongs to no single tenant; it cannot make
 * contexts of its own.
 */
public class UnscopedPManager extends DelegatingPManager
{
  public UnscopedPManager(InternalPManager internalPManager)
  {
    super(internalPManager);
  }

  @Override
  public TenantId getTenantId()
  {
    return null;
  }

  /**
   * The real release; only code in this package can call it.
   */
  void releaseInternal()
  {
    super.releaseInstance();
  }

  @Override
  public void releaseInstance()
  {
  }
}
