package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.mds.persistence.stores.db.DBContext;

/**
 * Where and how repository connections are obtained. Two contexts with the same key reach the
 * same repository.
 */
public abstract class DatabaseContext implements DBContext
{
  public static final String RETRY_CONNECTION = "retry-connection";

  /** Opens a new connection. */
  protected abstract Connection openConnection() throws SQLException;

  /** Returns a key naming the repository, without secrets. */
  public abstract String getStringKey();

  /** Whether the connections take part in a transaction that someone else commits. */
  public boolean isExternallyManaged()
  {
    return false;
  }

  public void setProperty(String key, Object value)
  {
    // Properties belong to each instance and are not part of equality, so equal contexts may hold
    // different properties.
    mProps.put(key, value);
  }

  public Object getProperty(String key)
  {
    return mProps.get(key);
  }

  public String toString(boolean detailed)
  {
    return getClass().getSimpleName() + "(" + getStringKey() + ")";
  }

  @Override
  public String toString()
  {
    return toString(false);
  }

  @Override
  public boolean equals(Object o)
  {
    // Equality needs the same concrete class and key, so contexts of different kinds never match.
    // hashCode uses the key alone, which stays consistent with this.
    return o instanceof DatabaseContext && o.getClass() == getClass()
           && getStringKey().equals(((DatabaseContext)o).getStringKey());
  }

  @Override
  public int hashCode()
  {
    return getStringKey().hashCode();
  }

  private final Map<String, Object> mProps = new HashMap<String, Object>();
}
