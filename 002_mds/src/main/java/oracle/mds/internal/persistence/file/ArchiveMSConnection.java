package oracle.mds.internal.persistence.file;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Connection of an archive store; see {@link ArchiveMetadataStoreImpl}.
 */
public class ArchiveMSConnection extends FileMetadataStoreConnection
{
  /**
   * The store is kept typed as the archive store, so that archive calls can be delegated to it.
   */
  ArchiveMSConnection(ArchiveMetadataStoreImpl store, TenantId tenantId)
  {
    super(store, tenantId);
    mArchiveStore = store;
  }

  /**
   * @return true if the archive file exists
   */
  public boolean archiveExists()
  {
    return mArchiveStore.archiveExists();
  }

  /**
   * Turns writing on while a transfer writes the store's documents.
   */
  public void setWriteToArchive(boolean write)
  {
    // Turning writing on also marks the store as written, and createFinalArchive depends on that
    // mark.
    mArchiveStore.setWriteToArchive(write);
  }

  /**
   * Writes the documents written to the store into the archive.
   */
  public void createFinalArchive(PContext pContext) throws MDSIOException
  {
    // Does nothing unless documents were written and no archive file exists yet.
    mArchiveStore.createFinalArchive();
  }

  /**
   * Nothing is held open between calls.
   */
  public void releaseResources()
  {
  }

  /**
   * Removes the working folder of the store.
   */
  public void cleanupTempFiles(PContext pContext)
  {
    mArchiveStore.cleanupTempFiles();
  }

  private final ArchiveMetadataStoreImpl mArchiveStore;
}
