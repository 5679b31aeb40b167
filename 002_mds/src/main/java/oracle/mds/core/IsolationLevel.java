package oracle.mds.core;

/**
 * What a session sees of changes other sessions commit while it runs.
 */
public enum IsolationLevel
{
  /** Each read sees the latest committed content. */
  READ_COMMITTED,
  /** Reads see the content as of the session's start (stores with version support only). */
  SNAPSHOT
}
