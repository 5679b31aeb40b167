package oracle.mds.transfer.store;

import oracle.mds.internal.persistence.file.ArchiveMetadataStoreImpl;
import oracle.mds.persistence.MetadataStore;

/**
 * A store kept in an archive file (a zip, for example a MAR). It is read
 * from the archive and, as the target of an export, written to a new
 * archive when the transfer commits; an existing archive is never written.
 */
public interface ArchiveMetadataStore
{
  /**
   * @return a store for the archive at the path, which need not exist yet
   */
  public static MetadataStore create(String archivePath)
  {
    // Each call makes a new store object, even for a path another store already uses.
    return new ArchiveMetadataStoreImpl(archivePath);
  }

  /**
   * @return the path of the archive file
   */
  public String getArchivePath();
}
