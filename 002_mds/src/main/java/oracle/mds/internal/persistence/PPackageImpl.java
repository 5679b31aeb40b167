package oracle.mds.internal.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PPackage;

/**
 * A package of a store. A store that keeps global and tenant resources
 * apart gives the store's object for each part.
 */
public class PPackageImpl extends PPackage
{
  /**
   * Either resource object may be null for a store that does not keep global and tenant parts
   * apart.
   */
  public PPackageImpl(PContext pContext, PackageName name, MetadataStore store,
                      Object globalResourceObj, Object tenantResourceObj, TenantId tenantId)
  {
    super(pContext, name, store, tenantId);
    mGlobal = globalResourceObj;
    mTenant = tenantResourceObj;
  }

  public Object getGlobalResourceObject()
  {
    return mGlobal;
  }

  public Object getTenantResourceObject()
  {
    return mTenant;
  }

  /** Forgets the store objects of the package, e.g. after it was deleted. */
  public void clearResourceObject()
  {
    // Both parts are forgotten together; a getter afterwards returns null.
    mGlobal = null;
    mTenant = null;
  }

  private Object mGlobal;
  private Object mTenant;
}
