package oracle.mds.naming;

/**
 * Limits a namespace to base documents or to customization documents.
 */
public enum NamespaceRestriction
{
  /** Base (non-customization) documents only. */
  BASE,
  /** Customization documents only. */
  CUSTOMIZATIONS
}
