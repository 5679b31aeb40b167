package oracle.mds.internal.persistence.db;

/**
 * Lets repository code read and record store properties such as the repository version.
 */
public interface ReposAccessCallback
{
  /**
   * Records the repository version passed in by repository code.
   */
  void setRepositoryVersion(String currentReposVersion);

  Object getProperty(String key);

  void setProperty(String key, Object value);
}
