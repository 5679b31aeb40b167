package oracle.mds.multitenancy;

/**
 * Which tenants' resources a store lookup takes.
 */
public enum TenantPredicate
{
  GLOBAL_ONLY,
  TENANT_ONLY,
  TENANT_OR_GLOBAL,
  /** No tenant condition at all. */
  NO_PRED
}
