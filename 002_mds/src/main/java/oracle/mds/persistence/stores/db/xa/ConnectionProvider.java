package oracle.mds.persistence.stores.db.xa;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Supplies the connection of the current (XA) transaction to a DBMetadataStore.
 */
public interface ConnectionProvider
{
  /**
   * Returns the connection of the transaction in progress; failures surface as SQLException.
   */
  Connection getConnection() throws SQLException;
}
