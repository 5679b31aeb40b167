package oracle.mds.internal.cache;

import oracle.mds.persistence.PDocument;

/**
 * Helpers to build cache keys.
 */
public final class CacheKeyUtil
{
  private CacheKeyUtil()
  {
  }

  /**
   * Returns the string that tells apart the versions of a document read in
   * a versioned or sandbox session: its name and version id.
   */
  public static String getSandboxVersionString(PDocument pDoc)
  {
    // For example, document "/a/b.xml" with version id 3 gives "/a/b.xml#3".
    return pDoc.getDocumentName().getAbsoluteName() + "#" + pDoc.getVersionId();
  }
}
