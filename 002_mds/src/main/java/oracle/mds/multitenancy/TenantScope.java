package oracle.mds.multitenancy;

/**
 * Who owns the content of a namespace or layer: the global tenant, each tenant, or both.
 */
public enum TenantScope
{
  /**
   * Namespace holds one of these for its base content and one for its customization content.
   */
  GLOBAL,
  TENANT,
  GLOBAL_AND_TENANT
}
