/*
 * Immutable record of one sandbox change, holding the sandbox name, the kind of change and the
 * tenant; the constructor sets all three and the getters return them unchanged.
 */
package oracle.mds.internal.persistence.sandbox;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * A sandbox was created, applied or destroyed in the store.
 */
public class SandboxPChangeImpl implements SandboxPChange
{
  public SandboxPChangeImpl(String sandboxName, SandboxChangeType type, TenantId tenantId)
  {
    mName = sandboxName;
    mType = type;
    mTenantId = tenantId;
  }

  public String getSandboxName()
  {
    return mName;
  }

  public SandboxChangeType getSandboxChangeType()
  {
    return mType;
  }

  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public String toString()
  {
    // The text leaves out the tenant, so two changes that differ only by tenant print alike.
    return mType + " " + mName;
  }

  private final String mName;
  private final SandboxChangeType mType;
  private final TenantId mTenantId;
}
