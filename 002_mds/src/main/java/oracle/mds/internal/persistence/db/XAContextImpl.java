/*
 * Takes repository connections from a provider that belongs to an outer transaction. It reports
 * itself as externally managed, which leaves the commit to that transaction.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.mds.persistence.stores.db.xa.ConnectionProvider;

/**
 * Repository reached through the connection of an outer transaction, which commits it.
 */
public class XAContextImpl extends DatabaseContext
{
  public XAContextImpl(ConnectionProvider provider)
  {
    mProvider = provider;
  }

  protected Connection openConnection() throws SQLException
  {
    return mProvider.getConnection();
  }

  public boolean isExternallyManaged()
  {
    return true;
  }

  public String getStringKey()
  {
    // The key rests on the identity of the provider object, not its contents.
    return "xa:" + System.identityHashCode(mProvider);
  }

  private final ConnectionProvider mProvider;
}
