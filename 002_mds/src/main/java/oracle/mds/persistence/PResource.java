/*
 * Holds what identifies a stored document or package: its context, name, store and tenant, all
 * fixed when the handle is made and never changed.
 */
package oracle.mds.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.ResourceName;

/**
 * Handle of a resource (document or package) held in a metadata store.
 */
public abstract class PResource
{
  protected PResource(PContext pContext, ResourceName name, MetadataStore store,
                      TenantId tenantId)
  {
    mPContext = pContext;
    mName = name;
    mStore = store;
    // A null tenant falls back to the context's tenant; when both are null, the tenant stays null.
    mTenantId = (tenantId == null && pContext != null) ? pContext.getTenantId() : tenantId;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public ResourceName getResourceName()
  {
    return mName;
  }

  public MetadataStore getMetadataStore()
  {
    return mStore;
  }

  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public String toString()
  {
    return mName.getAbsoluteName();
  }

  private final PContext mPContext;
  private final ResourceName mName;
  private final MetadataStore mStore;
  private final TenantId mTenantId;
}
