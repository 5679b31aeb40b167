package oracle.mds.internal.versioning;

/**
 * Kinds of version context.
 */
public enum VersionContextType
{
  /**
   * VersionContextImpl reports MAINLINE_VERSION_CONTEXT.
   */
  MAINLINE_VERSION_CONTEXT, SANDBOX_VERSION_CONTEXT
}
