package oracle.mds.internal.persistence.db;

/**
 * Kind of database store.
 */
public enum DBStoreType
{
  /**
   * The name is stored as PARTITION_STORE_TYPE when a partition is created.
   */
  SHREDDED, XDB
}
