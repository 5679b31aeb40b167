package oracle.mds.persistence.stores.file;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.persistence.file.FileMetadataStoreConnection;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.MetadataStore;

/**
 * A metadata store that keeps each document as a file under a root folder:
 * document <code>/a/b/doc.xml</code> is the file
 * <code>&lt;root&gt;[/&lt;partition&gt;]/a/b/doc.xml</code>. The metadata path
 * may list more folders (separated by the path separator); documents are
 * read from the first that has them and written to the first one.
 */
public class FileMetadataStore extends MetadataStore
{
  /** Key of the root folder(s) in the store properties. */
  public static final String METADATA_PATH = "metadata-path";

  public FileMetadataStore(String metadataPath)
  {
    this(metadataPath, null);
  }

  public FileMetadataStore(String metadataPath, String partitionName)
  {
    super(true);
    // A null or blank path is refused; the message is the property key.
    if (metadataPath == null || metadataPath.trim().length() == 0)
      throw new IllegalArgumentException(METADATA_PATH);
    mMetadataPath = metadataPath;
    mPartitionName = partitionName;
  }

  /**
   * Creates the store from its configured properties
   * (<code>metadata-path</code>, optional <code>partition-name</code>).
   */
  public FileMetadataStore(Map props)
  {
    // Both values must be Strings or null, or the cast throws ClassCastException.
    this((String)props.get(METADATA_PATH), (String)props.get(PARTITION_NAME));
  }

  public String getMetadataPath()
  {
    return mMetadataPath;
  }

  public String getPartitionName()
  {
    return mPartitionName;
  }

  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId)
  {
    return new FileMetadataStoreConnection(this, tenantId);
  }

  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    // File stores add querying to the features of the base store.
    return feature == MetadataStoreFeature.QUERYABLE || super.hasFeature(feature);
  }

  /**
   * Reports the changes committed in this process to the folder; stores
   * over the same folder share it.
   */
  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    // The lock guards the static map that all file stores in the process share.
    synchronized (sCommunicators)
    {
      // The key is toString(), so stores equal by path and partition share one communicator. For
      // example, path "/md" with partition "p" gives "FileMetadataStore[/md/p]" on Unix.
      MetadataStoreCommunicator c = sCommunicators.get(toString());
      if (c == null)
        sCommunicators.put(toString(), c = new MetadataStoreCommunicator() { });
      return c;
    }
  }

  @Override
  public boolean equals(Object other)
  {
    // Requires the exact same class, so a subclass instance never equals a base instance.
    if (!(other instanceof FileMetadataStore) || other.getClass() != getClass())
      return false;
    FileMetadataStore o = (FileMetadataStore)other;
    return mMetadataPath.equals(o.mMetadataPath)
      && (mPartitionName == null ? o.mPartitionName == null : mPartitionName.equals(o.mPartitionName));
  }

  @Override
  public int hashCode()
  {
    // Hashes the path only, which stays consistent with equals because equal stores share the
    // path.
    return mMetadataPath.hashCode();
  }

  @Override
  public String toString()
  {
    // This text is also the communicator key, so changing its format changes which stores share
    // one.
    return "FileMetadataStore[" + mMetadataPath
      + (mPartitionName == null ? "" : File.separator + mPartitionName) + "]";
  }

  private final String mMetadataPath;
  private final String mPartitionName;
  private static final Map<String, MetadataStoreCommunicator> sCommunicators =
    new HashMap<String, MetadataStoreCommunicator>();
}
