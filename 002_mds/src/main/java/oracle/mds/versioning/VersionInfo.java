package oracle.mds.versioning;

/**
 * Who made a version of a document, when and why.
 */
public interface VersionInfo
{
  /**
   * Free text supplied when the version was made; not interpreted here.
   */
  String getComment();

  long getCreationTime();

  String getCreator();

  String getName();

  long getVersionNumber();

  long getVersionId();

  Version getVersion();
}
