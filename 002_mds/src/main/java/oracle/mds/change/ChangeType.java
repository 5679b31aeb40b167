package oracle.mds.change;

/**
 * Kind of change made to a document.
 */
public enum ChangeType
{
  CREATE,
  DELETE,
  /**
   * Only a RENAME has a former document name to report.
   */
  RENAME,
  UPDATE
}
