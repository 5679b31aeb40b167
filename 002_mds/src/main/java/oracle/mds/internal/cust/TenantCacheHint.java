package oracle.mds.internal.cust;

import oracle.mds.cust.CacheHint;

/**
 * Cache hint of a tenant's customization of a global document: content shared by all users
 * of the tenant is only shared as widely as several users.
 */
public final class TenantCacheHint
{
  private TenantCacheHint()
  {
  }

  public static CacheHint getTenantCacheHint(CacheHint hint)
  {
    // Only ALL_USERS is narrowed; every other hint, including null, passes through unchanged.
    return hint == CacheHint.ALL_USERS ? CacheHint.MULTI_USER : hint;
  }
}
