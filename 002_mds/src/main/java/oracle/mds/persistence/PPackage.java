package oracle.mds.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.PackageName;

/**
 * Handle of a package (folder of documents) in a metadata store.
 */
public abstract class PPackage extends PResource
{
  protected PPackage(PContext pContext, PackageName name, MetadataStore store,
                     TenantId tenantId)
  {
    super(pContext, name, store, tenantId);
  }

  public PackageName getPackageName()
  {
    // The constructor takes only a PackageName, so the cast holds.
    return (PackageName)getResourceName();
  }
}
