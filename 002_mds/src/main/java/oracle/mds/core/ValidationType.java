package oracle.mds.core;

/**
 * The checks <code>MDSSession.flushChanges</code> and <code>validate</code> run.
 */
public enum ValidationType
{
  /**
   * The only kind there is, asking for every check.
   */
  ALL_VALIDATION
}
