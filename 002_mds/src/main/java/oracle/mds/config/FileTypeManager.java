package oracle.mds.config;

/**
 * Answers, for an MDS instance, whether a file extension holds XML, as its
 * <code>FileTypeConfig</code> says.
 */
public class FileTypeManager
{
  public FileTypeManager(FileTypeConfig config)
  {
    mConfig = config;
  }

  /**
   * @return whether documents with the extension hold XML, or null when not configured.
   */
  public Boolean isXML(String extension)
  {
    // A null config or extension gives null, meaning not configured, rather than an exception.
    return mConfig == null || extension == null ? null : mConfig.isXML(extension);
  }

  private final FileTypeConfig mConfig;
}
