package oracle.mds.persistence.stores.db;

/**
 * Describes how a DBMetadataStore reaches its database.
 */
public interface DBContext
{
}
