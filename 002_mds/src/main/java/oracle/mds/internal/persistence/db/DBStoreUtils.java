/*
 * Static helpers shared by the DB store classes. They close JDBC statements and result sets
 * quietly, keep one ConnectionManager per DatabaseContext in a static map, and unwrap delegating
 * stores. They also create or find partition ids, turn DBPath lists into package and document
 * handles, format trace messages, and read repository settings. Settings come from system
 * properties, falling back to a class-path properties file that is loaded once.
 */
package oracle.mds.internal.persistence.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Helpers of the database store: statements, connection managers, partitions, package and
 * document handles, and the repository settings.
 */
public final class DBStoreUtils
{
  public static void closeStatement(Statement stmt)
  {
    // Same as the two-argument form without a result set.
    closeStatement(stmt, null);
  }

  public static void closeStatement(Statement stmt, ResultSet rs)
  {
    // The result set is closed before its statement. Each close has its own try, so a failure
    // closing the result set still lets the statement close, and close errors are ignored.
    try
    {
      if (rs != null)
        rs.close();
    }
    catch (SQLException e)
    {
      // nothing to do
    }
    try
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException e)
    {
      // nothing to do
    }
  }

  /** Returns the one connection manager of the context. */
  public static synchronized ConnectionManager getConnectionManager(DatabaseContext ctx)
  {
    // Synchronized on the class so that concurrent callers get one manager. Contexts that are
    // equal (same class and same string key) share that manager.
    ConnectionManager mgr = sManagers.get(ctx);
    if (mgr == null)
    {
      mgr = new ConnectionManager(ctx);
      sManagers.put(ctx, mgr);
    }
    return mgr;
  }

  /** Returns the DB store behind a store, looking through delegating stores; null if none. */
  public static DBMetadataStore getDBMetadataStore(MetadataStore store)
  {
    // Unwraps chains of any depth; a delegating store wrapping another delegating store around a
    // DB store returns the DB store.
    while (store instanceof DelegatingMetadataStore)
      store = ((DelegatingMetadataStore)store).getDelegatee();
    return store instanceof DBMetadataStore ? (DBMetadataStore)store : null;
  }

  /** Returns the id of the named partition, creating the partition if needed. */
  public static int getOrCreatePartitionID(DatabaseContext ctx, ReposAccessCallback callback,
                                           String partitionName, DBStoreType storeType)
    throws MDSException
  {
    ConnectionManager mgr = getConnectionManager(ctx);
    Connection conn = mgr.getConnection();
    PreparedStatement ps = null;
    try
    {
      // INSERT IGNORE turns an insert error, such as a duplicate key, into a warning, so an
      // existing partition row does not fail the call; the id is then read back by name either
      // way.
      ps = conn.prepareStatement("INSERT IGNORE INTO MDS_PARTITIONS(PARTITION_NAME,"
                                 + " PARTITION_STORE_TYPE) VALUES (?, ?)");
      ps.setString(1, partitionName);
      ps.setString(2, storeType.name());
      ps.executeUpdate();
      ps.close();
      ps = conn.prepareStatement("SELECT PARTITION_ID FROM MDS_PARTITIONS WHERE PARTITION_NAME = ?");
      ps.setString(1, partitionName);
      ResultSet rs = ps.executeQuery();
      rs.next();
      int id = rs.getInt(1);
      ps.close();
      // Each partition also gets a lock row whose commit number starts at 0, again ignored if it
      // already exists.
      ps = conn.prepareStatement("INSERT IGNORE INTO MDS_TXN_LOCKS(LOCK_PARTITION_ID, LOCK_TXN_CN)"
                                 + " VALUES (?, 0)");
      ps.setInt(1, id);
      ps.executeUpdate();
      // The partition and lock rows are committed through the manager before the id is returned;
      // the finally block releases the connection on success and on failure.
      mgr.commit(conn);
      return id;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mgr, false);
    }
    finally
    {
      closeStatement(ps);
      mgr.releaseConnection(conn);
    }
  }

  /** Makes the package handle of a package found globally and/or for the tenant. */
  public static PPackage makePackageObj(PContext pContext, PackageName pkgName, MetadataStore store,
                                        DBPath globalPath, DBPath tenantPath, TenantId tenantId)
  {
    return new PPackageImpl(pContext, pkgName, store, globalPath, tenantPath, tenantId);
  }

  /** Adds handles of the child packages and documents to the result list. */
  public static void populateChildResources(PManager pManager, PContext pContext,
                                            PackageName pkgName, DBMetadataStore store,
                                            List globalChildren, List tenantChildren, List result)
  {
    // Global children come first in the result, then tenant children; each goes into the matching
    // global or tenant slot of its handle.
    addChildren(pContext, store, globalChildren, result, true);
    addChildren(pContext, store, tenantChildren, result, false);
  }

  public static void trace(Object source, String method, String message, Object[] args)
  {
    // Checking willTrace first skips MessageFormat formatting when DBSTORE tracing is off; message
    // uses {0}-style placeholders filled from args.
    if (MDSTracer.DBSTORE.willTrace())
      MDSTracer.DBSTORE.trace(source.getClass().getSimpleName() + "." + method + ": "
                              + MessageFormat.format(message, args));
  }

  /**
   * Returns a repository setting (url, user, password): the system property "mds.db.KEY", else
   * the value in mds-db.properties on the class path.
   */
  public static String getSetting(String key)
  {
    // A system property overrides the file: -Dmds.db.url=... wins over url in mds-db.properties.
    String value = System.getProperty("mds.db." + key);
    if (value != null)
      return value;
    // The file is loaded lazily, once, under the class lock. A missing file or a read error leaves
    // the properties empty, so every later lookup that the system properties do not answer returns
    // null, with no reload.
    synchronized (DBStoreUtils.class)
    {
      if (sSettings == null)
      {
        sSettings = new Properties();
        InputStream in = DBStoreUtils.class.getResourceAsStream("/mds-db.properties");
        try
        {
          if (in != null)
          {
            sSettings.load(in);
            in.close();
          }
        }
        catch (IOException e)
        {
          // no settings
        }
      }
      return sSettings.getProperty(key);
    }
  }

  private static void addChildren(PContext pContext, DBMetadataStore store, List paths,
                                  List result, boolean global)
  {
    // A null list adds nothing.
    if (paths == null)
      return;
    for (Object o : paths)
    {
      DBPath path = (DBPath)o;
      try
      {
        // A package path becomes a package handle with the path in the global or tenant slot; any
        // other path becomes a DBPDocument.
        if (path.isPackage())
          result.add(makePackageObj(pContext, PackageName.createPackageName(path.getFullPath()),
                                    store, global ? path : null, global ? null : path,
                                    path.getTenantId()));
        else
          result.add(new DBPDocument(pContext, DocumentName.create(path.getFullPath()), store,
                                     path, path.getGUID()));
      }
      catch (Exception e)
      {
        // Any failure is rethrown unchecked and stops at that entry, leaving the handles added
        // before it in the result.
        throw new oracle.mds.exception.MDSRuntimeException(e);
      }
    }
  }

  private DBStoreUtils()
  {
  }

  private static final Map<DatabaseContext, ConnectionManager> sManagers =
    new HashMap<DatabaseContext, ConnectionManager>();
  private static Properties sSettings;
}
