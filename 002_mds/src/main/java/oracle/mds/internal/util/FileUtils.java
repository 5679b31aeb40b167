package oracle.mds.internal.util;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * File helpers of the file-based stores.  A store's metadata path may list several directories
 * separated by ";"; each tenant's documents live under &lt;dir&gt;/mdssys/tenant/&lt;tenant id&gt;.
 */
public final class FileUtils
{
  /** The folder, below a store directory, of the tenants' folders. */
  public static final String TENANT_FOLDER = File.separator + "mdssys" + File.separator + "tenant";

  private FileUtils()
  {
  }

  /**
   * @return the directories of a metadata path ("dir1;dir2")
   */
  public static String[] getPDFilePathDirs(String metadataPath)
  {
    // An empty string gives one empty entry, and trailing empty entries are dropped, so "a;b;"
    // gives two directories.
    return metadataPath.split(";");
  }

  /**
   * For each directory, the directories below it that its searches skip: the other listed
   * directories that lie inside it and, when excludeTenants is true, its tenant folder.
   */
  public static Map<String, Set<File>> getExcludedPaths(List<String> dirs, boolean excludeTenants)
  {
    Map<String, Set<File>> map = new HashMap<String, Set<File>>();
    for (String dir : dirs)
    {
      Set<File> set = new HashSet<File>();
      // Directories are compared as absolute paths, so relative and absolute spellings of one
      // directory match, but "." and ".." are not resolved.
      File d = new File(dir).getAbsoluteFile();
      if (excludeTenants)
        set.add(new File(d, TENANT_FOLDER));
      for (String other : dirs)
      {
        File o = new File(other).getAbsoluteFile();
        // The added separator keeps "/a/bc" from counting as below "/a/b". Equal paths are
        // skipped, so a directory never excludes itself.
        if (!o.equals(d) && o.getPath().startsWith(d.getPath() + File.separator))
          set.add(o);
      }
      // Keyed by the string as given, so a directory listed twice yields one entry.
      map.put(dir, set);
    }
    return map;
  }

  /**
   * @param excluded the excluded directories, may be null (nothing excluded)
   * @param file the file
   * @param basePath the directory searched (not used: the excluded set is absolute)
   * @return true when the file is one of the excluded directories or below one
   */
  public static boolean isFileInExcludedDirectory(Set<File> excluded, File file, String basePath)
  {
    if (excluded == null || excluded.isEmpty())
      return false;
    // Walks up from the file through each parent, so anything at any depth below an excluded
    // directory matches.
    for (File f = file.getAbsoluteFile(); f != null; f = f.getParentFile())
      if (excluded.contains(f))
        return true;
    return false;
  }

  /**
   * @return the last-modified time of a file, jar entry or other URL; 0 when unknown
   */
  public static long getLastModifiedTime(URL url)
  {
    try
    {
      if ("file".equals(url.getProtocol()))
        return new File(url.toURI()).lastModified();
      URLConnection c = url.openConnection();
      if (c instanceof JarURLConnection)
      {
        java.util.jar.JarEntry e = ((JarURLConnection) c).getJarEntry();
        // A jar URL that names the jar itself rather than an entry has no entry; this gives 0.
        return e == null ? 0L : e.getTime();
      }
      // URLConnection itself gives 0 when it cannot tell the time.
      return c.getLastModified();
    }
    catch (IOException | URISyntaxException | IllegalArgumentException e)
    {
      return 0L;
    }
  }
}
