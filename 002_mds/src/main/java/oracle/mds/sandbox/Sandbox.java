package oracle.mds.sandbox;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.db.DBSandboxManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * A sandbox of the store that holds a namespace: changes made in it stay out of the main line
 * until it is applied.
 */
public final class Sandbox
{
  /** Returns the sandbox; SandboxNotFoundException if the store has none of that name. */
  public static Sandbox getSandbox(MDSInstance mdsInstance, String sandboxName, Namespace namespace)
    throws MDSException
  {
    DBMetadataStore store = getStore(mdsInstance, namespace);
    // Existence is checked first, so an unknown name throws SandboxNotFoundException and no handle
    // is made.
    if (!DBSandboxManager.exists(store, sandboxName))
      throw new SandboxNotFoundException(sandboxName);
    return new Sandbox(store, sandboxName);
  }

  /**
   * Creates a sandbox on the main line as it is now; the label (created if missing) keeps that
   * state of the main line.
   */
  public static void createSandboxWithMetadata(MDSInstance mdsInstance, Namespace namespace,
                                               String sandboxName, String labelName,
                                               String createdBy, String comments,
                                               String description) throws MDSException
  {
    // No existence check here; creation is left to the sandbox manager.
    DBSandboxManager.create(getStore(mdsInstance, namespace), labelName,
                            new SandboxMetadata(sandboxName, createdBy, comments, description));
  }

  /** Removes the sandbox with its changes. */
  public static void destroySandbox(MDSInstance mdsInstance, String sandboxName,
                                    Namespace namespace) throws MDSException
  {
    // Checks that the sandbox exists, so an unknown name throws SandboxNotFoundException before
    // any destroy is tried.
    getSandbox(mdsInstance, sandboxName, namespace);
    DBSandboxManager.destroy(getStore(mdsInstance, namespace), sandboxName);
  }

  /**
   * Writes the sandbox's changes to the main line and removes the sandbox; refused when the main
   * line changed one of its documents since the sandbox was made.
   */
  public static void applySandbox(MDSInstance mdsInstance, String sandboxName,
                                  Namespace namespace) throws MDSException
  {
    applySandbox(mdsInstance, sandboxName, namespace, false);
  }

  /** As applySandbox; forced, the sandbox's changes overwrite newer main-line changes. */
  public static void applySandbox(MDSInstance mdsInstance, String sandboxName,
                                  Namespace namespace, boolean force) throws MDSException
  {
    // Same existence check as destroySandbox, done before applying.
    getSandbox(mdsInstance, sandboxName, namespace);
    DBSandboxManager.apply(getStore(mdsInstance, namespace), sandboxName, force);
  }

  public SandboxMetadata getSandboxMetadata() throws MDSException
  {
    // Reads the metadata from the store on each call; nothing is cached in the handle.
    return DBSandboxManager.getMetadata(mStore, mName);
  }

  public void saveSandboxMetadata(SandboxMetadata metadata) throws MDSException
  {
    // The sandbox updated is the one named inside metadata, not necessarily this handle's.
    DBSandboxManager.saveMetadata(mStore, metadata);
  }

  public String getName()
  {
    return mName;
  }

  private static DBMetadataStore getStore(MDSInstance mdsInstance, Namespace namespace)
    throws MDSException
  {
    // Assumes the instance's persistence manager is a PManagerImpl; any other type throws
    // ClassCastException.
    MetadataStore store = ((PManagerImpl)mdsInstance.getPersistenceManager()).getStore(namespace);
    DBMetadataStore dbStore = DBStoreUtils.getDBMetadataStore(store);
    // Sandboxes exist only in database stores; any other store gives SandboxNotSupportedException.
    if (dbStore == null)
      throw new SandboxNotSupportedException();
    return dbStore;
  }

  private Sandbox(DBMetadataStore store, String name)
  {
    mStore = store;
    mName = name;
  }

  private final DBMetadataStore mStore;
  private final String mName;
}
