package oracle.mds.multitenancy;

import java.io.Serializable;

/**
 * The id of a tenant.  GLOBAL (id 0) is the tenant that owns the shared content.
 */
public final class TenantId
  implements Serializable
{
  public static final TenantId GLOBAL = new TenantId(0L);

  private TenantId(Long id)
  {
    mId = id;
  }

  /**
   * @param id the tenant's number; 0 gives GLOBAL
   */
  public static TenantId create(Long id)
  {
    if (id == null)
      throw new IllegalArgumentException("tenant id");
    // 0 always gives the single GLOBAL instance.
    return id.longValue() == 0L ? GLOBAL : new TenantId(id);
  }

  public Long getTenantId()
  {
    return mId;
  }

  /**
   * @return GLOBAL for the global tenant, else TENANT
   */
  public TenantScope getTenantScope()
  {
    return mId.longValue() == 0L ? TenantScope.GLOBAL : TenantScope.TENANT;
  }

  @Override
  public boolean equals(Object o)
  {
    // Compares the numbers, so equality does not depend on instances being shared.
    return o instanceof TenantId && mId.equals(((TenantId) o).mId);
  }

  @Override
  public int hashCode()
  {
    return mId.hashCode();
  }

  /**
   * @return the number, as used for the tenant's folder of a file store
   */
  @Override
  public String toString()
  {
    return mId.toString();
  }

  private Object readResolve()
  {
    // Deserializing goes through create, so id 0 comes back as GLOBAL and a null id throws.
    return create(mId);
  }

  private final Long mId;
}
