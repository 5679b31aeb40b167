package oracle.mds.versioning;

/**
 * One version of a document.
 */
public interface Version
{
  /**
   * The details of this version, apart from its number.
   */
  VersionInfo getVersionInfo();

  long getVersionNumber();
}
