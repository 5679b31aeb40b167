/*
 * Opens repository connections from a DataSource looked up in JNDI, and uses the JNDI location as
 * the context's key.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Repository reached through a DataSource bound in JNDI.
 */
public class JNDIContextImpl extends DatabaseContext
{
  public JNDIContextImpl(String jndiLocation, String repositoryName)
  {
    mLocation = jndiLocation;
  }

  protected Connection openConnection() throws SQLException
  {
    try
    {
      // A new InitialContext is created and the lookup repeated on every open. A naming failure is
      // rethrown as SQLException, so callers see a single exception type.
      return ((DataSource)new InitialContext().lookup(mLocation)).getConnection();
    }
    catch (NamingException e)
    {
      throw new SQLException(e);
    }
  }

  public String getStringKey()
  {
    return mLocation;
  }

  private final String mLocation;
}
