package oracle.mds.cust;

/**
 * How widely the content of a customization layer is shared, which decides how it is
 * cached.
 */
public enum CacheHint
{
  /**
   * ALL_USERS is the hint CustomizationClass returns by default.
   */
  ALL_USERS,
  MULTI_USER,
  USER,
  REQUEST
}
