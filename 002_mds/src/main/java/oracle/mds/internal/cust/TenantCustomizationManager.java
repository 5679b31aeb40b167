package oracle.mds.internal.cust;

import oracle.mds.config.CustConfig;
import oracle.mds.core.MetadataObject;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationManager;

/**
 * Customization manager of a tenant's view of an instance; it answers as the global one.
 */
public class TenantCustomizationManager implements CustomizationManager
{
  public TenantCustomizationManager(GlobalCustomizationManager global)
  {
    mGlobal = global;
  }

  public CustClassList getCustClassList(CustConfig sessionConfig, MetadataObject mo)
  {
    // There is no tenant-specific rule: the same session and instance configs decide, so a tenant
    // gets the global class list.
    return mGlobal.getCustClassList(sessionConfig, mo);
  }

  private final GlobalCustomizationManager mGlobal;
}
