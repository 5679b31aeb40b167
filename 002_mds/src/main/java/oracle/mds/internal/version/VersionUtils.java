package oracle.mds.internal.version;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Compares dotted version numbers and checks that a repository fits this MDS code.
 */
public final class VersionUtils
{
  /** The version of this MDS code, checked against a repository's minimum. */
  public static final String MDS_VERSION = "11.1.1.61.63";

  /** Compares dotted versions part by part as numbers: negative, 0 or positive. */
  public static int compareVersions(String v1, String v2)
  {
    // split takes a regular expression, hence the escaped dot.
    String[] a = v1.split("\\.");
    String[] b = v2.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      // A missing part counts as 0, so "1.2" equals "1.2.0"; a non-numeric part throws
      // NumberFormatException.
      long x = i < a.length ? Long.parseLong(a[i].trim()) : 0;
      long y = i < b.length ? Long.parseLong(b[i].trim()) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }

  /**
   * Refuses a repository older than the platform's minimum for the store type, or one that needs
   * newer MDS code.
   */
  public static void checkReposCompatible(DBStoreType storeType, DBPlatform platform,
                                          String reposVersion, String minMDSVersion)
    throws MDSException
  {
    // A null repository version is always refused; a null minimum MDS version skips the second
    // test.
    if (reposVersion == null || compareVersions(reposVersion, platform.getMinReposVersion(storeType)) < 0
        || (minMDSVersion != null && compareVersions(MDS_VERSION, minMDSVersion) < 0))
      throw new MDSException(MDSExceptionKey.INVALID_DBCONTEXT,
                             new Object[] { reposVersion, minMDSVersion });
  }

  private VersionUtils()
  {
  }
}
