package oracle.mds.internal.persistence.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.store.ArchiveMetadataStore;

/**
 * A store kept in a zip archive. Its documents are worked on as files in a
 * folder of its own under the temporary folder: an existing archive is
 * unpacked there when a connection is first made, and an export writes the
 * folder into a new archive when it commits. The folder is removed after
 * each transfer.
 */
public class ArchiveMetadataStoreImpl extends FileMetadataStore implements ArchiveMetadataStore
{
  public ArchiveMetadataStoreImpl(String archivePath)
  {
    // The archive's file name plus the nanoTime hex keeps two stores of one archive from sharing a
    // folder.
    super(tempFolder(archivePath));
    mArchive = new File(archivePath);
    mFolder = new File(getMetadataPath());
  }

  private static String tempFolder(String archivePath)
  {
    return new File(System.getProperty("java.io.tmpdir"),
                    "mdsarchive-" + new File(archivePath).getName() + "-" +
                    Long.toHexString(System.nanoTime())).getPath();
  }

  public String getArchivePath()
  {
    return mArchive.getPath();
  }

  /**
   * Marks the store as used, or no longer used, by a transfer.
   */
  public void isUsedByTransfer(boolean used)
  {
    mUsedByTransfer = used;
  }

  boolean isUsedByTransfer()
  {
    return mUsedByTransfer;
  }

  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId)
  {
    // Guarded so that two connections never unpack at once. After cleanupTempFiles the next
    // connection unpacks again.
    synchronized (this)
    {
      if (!mFolder.exists())
        unpack();
    }
    return new ArchiveMSConnection(this, tenantId);
  }

  boolean archiveExists()
  {
    return mArchive.exists();
  }

  void setWriteToArchive(boolean write)
  {
    mWriteToArchive = write;
    // mWritten stays set after writing is turned off. Only a completed createFinalArchive clears
    // it.
    if (write)
      mWritten = true;
  }

  boolean isWriteToArchive()
  {
    return mWriteToArchive;
  }

  /**
   * Writes the folder into the archive, once, if documents were written to
   * the store and no archive exists yet.
   */
  synchronized void createFinalArchive() throws MDSIOException
  {
    // An existing archive is never overwritten.
    if (!mWritten || mArchive.exists())
      return;
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(mArchive)))
    {
      zip(zip, mFolder, "");
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
    mWritten = false;
  }

  /**
   * Removes the working folder; it is unpacked again when needed.
   */
  synchronized void cleanupTempFiles()
  {
    delete(mFolder);
  }

  private void unpack()
  {
    mFolder.mkdirs();
    // Without an archive file the store starts as an empty folder.
    if (!mArchive.isFile())
      return;
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(mArchive)))
    {
      for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
      {
        File f = new File(mFolder, e.getName()).getCanonicalFile();
        // Entries whose resolved path does not start with the folder's path are skipped.
        if (!f.getPath().startsWith(mFolder.getCanonicalPath()))
          continue;
        if (e.isDirectory())
        {
          f.mkdirs();
          continue;
        }
        f.getParentFile().mkdirs();
        // Files.copy refuses an existing file, so a duplicate entry ends in IllegalStateException.
        Files.copy(zip, f.toPath());
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot read archive " + mArchive, e);
    }
  }

  private static void zip(ZipOutputStream zip, File dir, String prefix) throws IOException
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
    {
      if (f.isDirectory())
      {
        // Entry names are relative to the folder and use "/" between folders.
        zip(zip, f, prefix + f.getName() + "/");
        continue;
      }
      zip.putNextEntry(new ZipEntry(prefix + f.getName()));
      try (InputStream in = new FileInputStream(f))
      {
        in.transferTo(zip);
      }
      zip.closeEntry();
    }
  }

  private static void delete(File f)
  {
    // Children go first, since File.delete fails on a non-empty folder.
    File[] kids = f.listFiles();
    if (kids != null)
    {
      for (File k : kids)
        delete(k);
    }
    f.delete();
  }

  private final File mArchive;
  private final File mFolder;
  private boolean mUsedByTransfer;
  private boolean mWriteToArchive;
  private boolean mWritten;
}
