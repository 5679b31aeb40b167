package oracle.mds.versioning.persistence;

import oracle.mds.versioning.VersionInfo;

/**
 * Version view of a stored document.
 */
public interface PDocumentVersionSupport
{
  /**
   * Purge keeps a version while any label in this set sees it.
   */
  LabelSet getLabelSet();

  VersionInfo getVersionInfo();
}
