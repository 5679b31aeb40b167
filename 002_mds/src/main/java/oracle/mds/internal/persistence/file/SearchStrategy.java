package oracle.mds.internal.persistence.file;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.mds.internal.query.ConditionUtil;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.util.FileUtils;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.resource.MDSMessageKey;

/**
 * Helper for executing a search for files and packages. The
 * concrete classes will do the real work of finding the files.
 */
abstract class SearchStrategy
{
  /***************************************************************************
   * Class constants
   **************************************************************************/

  /** Package Name for system metadata */
  private static final String SLASH_MDSSYS = "/mdssys";

  /** Package Name for sandbox */
  private static final String SLASH_MDSSYS_SANDBOX = "/mdssys/sandbox";

  /***************************************************************************
   * Instance variables
   **************************************************************************/

  /** Is the user searching for documents of all types */
  private boolean mIsAllDocTypes;

  /** Is query part of sandbox part of the query */
  private boolean mIsSandboxPart;

  /** Name of the sandbox that the user is restricting the query to */
  private String mSandboxName;

  /** What is the QueryStrategy handling the search */
  private QueryStrategy mQueryStrategy;

  /***************************************************************************
   * Methods
   **************************************************************************/

  /**
   * If the user has restricted the query to a particular sandbox then
   * alter the root of their search to point towards that as well.
   * If not to a sandbox just return the original value of the package
   *
   * @param packageName package name
   * @return alteredPackage the package adjusted
   */
  String alterPackage(String packageName)
  {
    String alteredPackage;

    // With a sandbox restriction every search root is moved under /mdssys/sandbox/<name>; for
    // example "/oracle" becomes "/mdssys/sandbox/<name>/oracle".
    if (mIsSandboxPart)
    {
      // The root "/" is special: appending it would leave a trailing slash, so only the sandbox
      // directory itself is used.
      if (packageName.equals("/"))
      {
        alteredPackage = SLASH_MDSSYS_SANDBOX + '/' + mSandboxName;
      }
      else
      {
        alteredPackage = SLASH_MDSSYS_SANDBOX + '/' + mSandboxName +
               packageName;
      }
    }
    else
    {
      alteredPackage =  packageName;
    }

    return alteredPackage;
  }

  /**
   * @param matchingFiles files that match the query
   * @param dirSlash
   * @param nc NameCondition
   * @param docName
   */
  void considerDoc(
    Set<ResourceName> matchingFiles,
    String            dirSlash,
    NameConditionImpl nc,
    String            docName)
  {
    // Note docName has full path from the repository metadata/ directory,
    // but dir has full path minus last "file" name
    if (!docName.startsWith(dirSlash))
    {
      return;
    }

    // We know that the docName starts with dirName
    String subDirs = docName.substring(dirSlash.length());
    // When subDirs has no slash, lastIndexOf returns -1 and the +1 makes the whole string the file
    // name, leaving subDirs empty.
    String fileName = subDirs.substring(subDirs.lastIndexOf("/") + 1);
    int subDirsEnd = subDirs.length() - fileName.length();
    // subDirs keeps its trailing slash, e.g. "a/b/" for "a/b/x.xml", so every package boundary
    // ends in a slash.
    subDirs = subDirs.substring(0, subDirsEnd);

    DocumentName dName = null;
    boolean dNameInvalid = false;

    if (nc.getRecursive())
    {
      if (nc.testName(docName, true) && isDocTypeMatch(docName, nc, true))
      {
        try
        {
          dName = DocumentName.create(docName);
          getQueryStrategy().addMatchingFile(matchingFiles, dName);
        }
        catch (ReferenceException re)
        {
          // Invalid packages like "/recurs ive.xml" cannot be added
          dNameInvalid = true;
        }
      }

      // For package searches each enclosing directory between dirSlash and the document is tested
      // as a package, even when the document itself did not match.
      if (getQueryStrategy().isPackageSearch())
      {
        // Build the document name only if the earlier block neither built it nor found it invalid,
        // so a bad name is not parsed twice.
        if (dName == null && !dNameInvalid)
        {
          try
          {
            dName = DocumentName.create(docName);
          }
          catch (ReferenceException re)
          {
            dNameInvalid = true;
          }
        }

        ResourceName rName = dName;

        // Now work down the subdirectories and see if they match
        int subSlash = subDirs.length();

        while (true)
        {
          // Walk backwards one slash at a time; for "a/b/" this yields "a/b", then "a", then stops
          // at -1.
          subSlash = subDirs.substring(0, subSlash).lastIndexOf("/");

          if (subSlash == -1)
          {
            break;
          }

          String subDir = dirSlash + subDirs.substring(0, subSlash);

          // The package chain is followed alongside the directory walk so that each step's package
          // equals subDir without parsing it again.
          if (rName != null)
          {
            rName = rName.getPackage();
          }

          if (nc.testName(subDir, false) && isDocTypeMatch(subDir, nc, false))
          {
            if (rName == null)
            {
              try
              {
                rName = PackageName.createPackageName(subDir);
              }
              catch (ReferenceException re)
              {
                // A directory whose name cannot form a package is skipped; later levels still
                // retry from the path.
                rName = null;
              }
            }

            if (rName != null)
            {
              getQueryStrategy().addMatchingFile(matchingFiles, rName);
            }
          }

          // Step past the slash just found so the next lastIndexOf looks at the shorter prefix.
          subSlash--;
        }
      }
    }
    else
    {
      // Without recursion a document only counts when it sits directly in the searched directory.
      if (subDirs.length() == 0 && nc.testName(docName, true) &&
          isDocTypeMatch(docName, nc, true))
      {
        try
        {
          dName = DocumentName.create(docName);
          getQueryStrategy().addMatchingFile(matchingFiles, dName);
        }
        catch (ReferenceException re)
        {
          // Invalid packages like "/recurs ive.xml" cannot be added
          dNameInvalid = true;
        }
      }

      // Without recursion only the first subdirectory below the searched directory can be reported
      // as a package.
      if (getQueryStrategy().isPackageSearch() && (subDirs.length() > 0))
      {
        // Check on the firstSubdir
        int subSlash = subDirs.indexOf("/");
        String subDir = dirSlash + subDirs.substring(0, subSlash);

        if (nc.testName(subDir, false) && isDocTypeMatch(subDir, nc, false))
        {
          PackageName pName = null;

          // No valid document name, so the package is built from the directory path instead.
          if (dName == null)
          {
            // Only file in dir is in a package
            try
            {
              pName = PackageName.createPackageName(subDir);
              getQueryStrategy().addMatchingFile(matchingFiles, pName);
            }
            catch (ReferenceException re)
            {
              // pName stays null when the directory cannot form a package.
              pName = null;
            }
          }
          else
          {
            // Determine which package dName belongs to
            pName = dName.getPackage();

            // Climb the document's package chain until its name is as short as subDir, i.e. the
            // first level below the searched directory.
            while (pName.getAbsoluteName().length() > subDir.length())
            {
              pName = pName.getPackage();
            }

            // Package should now compare exactly with subDir
            assert (pName.getAbsoluteName().equals(subDir)):
              "Package " + pName + " != " + subDir;
          }

          if (pName != null)
          {
            getQueryStrategy().addMatchingFile(matchingFiles, pName);
          }
        }
      }
    }
  }

  /**
   * @param matchingFiles files that match the query
   * @param nc NameCondition
   * @param packName
   */
  void considerPack(
    Set<ResourceName> matchingFiles,
    NameConditionImpl nc,
    String            packName)
  {
    // Remove any trailing slash, e.g. "/oracle/" becomes "/oracle"
    if (packName.endsWith("/") && !packName.equals("/"))
    {
      packName = packName.substring(0, packName.length() - "/".length());
    }

    if (nc.testName(packName, false) && isDocTypeMatch(packName, nc, false))
    {
      try
      {
        PackageName pName = PackageName.createPackageName(packName);
        getQueryStrategy().addMatchingFile(matchingFiles, pName);
      }
      catch (ReferenceException re)
      {
        // Invalid package names cannot be added
        return;
      }
    }
  }

  /**
   * Compare searchFile to the possibly wildcard-containing exactFile.
   *
   * @param exactFile file from the file system
   * @param searchFile file to compare with exactFile
   * @return boolean true : searchFile and exactFile match
   */
  static boolean filesMatch(
    String exactFile,
    String searchFile)
  {
    boolean result = false;

    // A lone "%" matches anything, so no pattern is built.
    if ("%".equals(searchFile))
    {
      return true;
    }

    Pattern pat = ConditionUtil.createPattern(searchFile, false);
    Matcher m = pat.matcher(exactFile);
    result = m.matches();

    return result;
  }

  /**
   * Used for progressively filter out files from the filelist based on
   * Name Conditions. The set returned contains only those files that match
   * all of the name conditions.
   *
   * @param matchingFiles list of files to look for matches in
   * @param nc NameCondition to use to try and match the files,
   * first search is done on list of files populated previously
   * @return filteredList files that match the query
   */
  protected Set<ResourceName> filterFileList(
    Set<ResourceName> matchingFiles,
    NameConditionImpl nc)
  {
    Set<ResourceName> filteredList = new HashSet<ResourceName> ();

    // Only do any work if there are some files to filter;
    // Otherwise return set with no files in it
    if (matchingFiles.size() > 0)
    {
      // Iterate through all of the filenames in the list
      Iterator<ResourceName> i = matchingFiles.iterator();

      while (i.hasNext())
      {
        ResourceName rn = i.next();

        // Test the NameCondition against the file name
        String f = rn.getAbsoluteName();
        // Anything that is not a PackageName is tested as a document.
        boolean isDoc = !(rn instanceof PackageName);
        if (isDocTypeMatch(f, nc, isDoc) && nc.testName(f, isDoc))
        {
          filteredList.add(rn);
        }
      }
    }

    return  filteredList;
  }


  /**
   * Find all of the files that meet the given name conditions. Note
   * that the list of name conditions uses a set of boolean AND's. The
   * ordering of the NameCondition causes some speed problems, so try
   * to order for search speed.
   *
   * @param listNameConditions the list of name conditions that need to be
   * modified.
   * @param hitList list of files found
   */
  void findFiles(
    List<NameConditionImpl> listNameConditions,
    Set<ResourceName>       hitList)
  {
    // Work on a copy so hitList is changed only through addToList at the end.
    Set<ResourceName> tempList = new HashSet<ResourceName> ();
    tempList.addAll(hitList);
    Iterator<NameConditionImpl> nameListIter = listNameConditions.iterator();

    if (nameListIter.hasNext())
    {
      NameConditionImpl nc = nameListIter.next();

      // With several conditions, only the first one searches the repository; the others only
      // narrow what it found.
      if (listNameConditions.size() > 1)
      {
        // For first one (if there is one) run on all files as well
        // as all files in List, then run the rest on the first run's list

        if (tempList.size() > 0)
        {
          tempList = filterFileList(tempList, nc);
        }

        // Perform the actual search
        findMatchingFiles(tempList, nc);

        // Now run the query against all the other nameConditions in the list
        while (nameListIter.hasNext())
        {
          nc = nameListIter.next();
          tempList = filterFileList(tempList, nc);
        }
      }
      else
      {
        // A single condition adds its results straight into hitList, leaving tempList as the copy
        // of the old hits.
        findMatchingFiles(hitList, nc);
      }
    }

    // In the single condition case this adds back the copy of hitList's own earlier contents.
    if (tempList != null && tempList.size() > 0)
    {
      mQueryStrategy.addToList(hitList, tempList);
    }
  }

  /**
   * Start the process of traversing through the repository and finding files
   * that match the given NameCondition.
   *
   * @param matchingFiles files that match the query
   * @param nc NameCondition
   */
  abstract void findMatchingFiles(
    Set<ResourceName> matchingFiles,
    NameConditionImpl nc);

  /**
   * Recurse through the repository starting with "dir" and recursing through
   * all the children looking for matching files.
   *
   * @param matchingFiles files that match the query
   * @param paths repository search paths
   * @param excludedPathMap
   * @param pName
   * @param nc NameCondition
   */
  void findMatchingFiles(
    Set<ResourceName>            matchingFiles,
    String[]                     paths,
    Map<String, Set<File>> excludedPathMap,
    PackageName                  pName,
    NameConditionImpl            nc)
  {
    final String dir = pName.getAbsoluteName();
    // Every search path is tried in turn, so the same package can be searched under several roots.
    final int n = paths.length;

    for (int i = 0; i < n; i++)
    {
      String thisPath = paths[i];
      File searchDirectory = joinPath(thisPath, dir);

      // Having one path pointing to a non-existent directory isn't a problem
      // as the repository search path might point many places and only one
      // might contain files.
      if (!searchDirectory.exists())
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      MDSMessageKey.QUERY_NO_SUCH_DIR,
                      new Object[] {searchDirectory});
      }
      else
      {
        // With no map, nothing is excluded; a path missing from the map gives null.
        Set<File> excludedDirs = excludedPathMap == null ?
          Collections.emptySet():
          excludedPathMap.get(thisPath);

        findMatchingFiles(matchingFiles,
                          searchDirectory,
                          excludedDirs,
                          thisPath,
                          pName,
                          nc,
                          true);
      }
    }
  }

  /**
   * Recurse through the repository starting with "dir" and recursing through
   * all the children looking for matching files. This method finds matching
   * files in a recursive way, with overall method resources being allocated
   * via method parameters.
   *
   * @param matchingFiles files that match the query
   * @param searchDirectory starting directory for the search
   * @param excludedDirs set of directories not to be searched
   * @param thisPath root path under which the search is being performed
   * @param pName
   * @param nc NameCondition
   * @param firstTime true : this is being called from outside the class
   */
  void findMatchingFiles(Set<ResourceName>   matchingFiles,
                         File                searchDirectory,
                         Set<File>           excludedDirs,
                         String              thisPath,
                         PackageName         pName,
                         NameConditionImpl   nc,
                         boolean             firstTime)
  {
    String pack = pName.getAbsoluteName();

    // Wrong kind directories (sandbox, /mdssys or excluded) are pruned before they are read.
    if (!isDocTypeMatch(pack, nc, false))
    {
      MDSLogger.log(MDSDebugLogLevel.TRACE,
                    MDSMessageKey.QUERY_WRONG_KIND_DIR,
                    new Object[] {searchDirectory, pack});

      return;
    }

    if (FileUtils.isFileInExcludedDirectory(excludedDirs,
                                            searchDirectory,
                                            thisPath))
    {
      MDSLogger.log(MDSDebugLogLevel.TRACE,
                    MDSMessageKey.QUERY_EXCLUDED_DIR,
                    new Object[] {searchDirectory});

      return;
    }

    String doc;

    // The package name is valid, check to see if it matches the name condition
    // For package search only, request to add package even when you don't
    // know if the directory really contains any documents.
    //
    // Skip this for the initial directory of the search.
    if (!firstTime && mQueryStrategy.isPackageSearch() &&
        nc.testName(pack, false))
    {
      mQueryStrategy.addMatchingFile(matchingFiles, pName);
    }

    // Loop through all filenames and try to match them with the NameCondition
    File[] fileNames = searchDirectory.listFiles();

    // listFiles returns null when the directory cannot be read; it is then treated as empty.
    if (fileNames != null)
    {
      // Iterate through all of the filenames that were read from the directory
      int totalFileList = fileNames.length;

      for (int j = 0; j < totalFileList; j++)
      {
        File fileName = fileNames[j];
        String fileNameStr = fileName.getName();
        doc = constructDocName(pack, fileNameStr);

        // If file, see if it is a match
        if (fileName.isFile())
        {
          // Add document if it matches
          if (nc.testName(doc, true) && isDocTypeMatch(doc, nc, true))
          {
            DocumentName dName = null;

            try
            {
              dName = DocumentName.create(pName, fileNameStr);
            }
            catch (ReferenceException re)
            {
              // Invalid packages like "/recurs ive.xml" cannot be added
              continue;
            }

            mQueryStrategy.addMatchingFile(matchingFiles, dName);
          }
        }
        else // Treat as subdirectory
        {
          PackageName subPackage = null;

          try
          {
            subPackage = PackageName.createPackageName(pName, fileNameStr);
          }
          catch (ReferenceException ire)
          {
            MDSLogger.log(MDSDebugLogLevel.TRACE,
                          MDSMessageKey.QUERY_INVALID_DIR,
                          new Object[] {fileName, doc});

            continue;
          }

          // Non-recursive package searches report direct subdirectories without reading inside
          // them.
          if (nc.getRecursive())
          {
            // Recursively descend into subdirectories
            findMatchingFiles(matchingFiles,
                              fileName,
                              excludedDirs,
                              thisPath,
                              subPackage,
                              nc,
                              false);
          }
          else if (mQueryStrategy.isPackageSearch())
          {
            // Add directory names if the package is not excluded
            boolean isExcluded =
              FileUtils.isFileInExcludedDirectory(excludedDirs,
                                                  fileName,
                                                  thisPath);

            if (!isExcluded && isDocTypeMatch(doc, nc, false))
            {
              // The subdirectory path is tested as a package, not as a document.
              if (nc.testName(doc, false))
              {
                mQueryStrategy.addMatchingFile(matchingFiles, subPackage);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Get the QueryStrategy handling search.
   *
   * @return QueryStrategy
   */
  QueryStrategy getQueryStrategy()
  {
      return mQueryStrategy;
  }

  /***************************************************************************
   * Private helpers
   **************************************************************************/

  boolean isDocTypeMatch(String name, NameConditionImpl nc, boolean isDoc)
  {
    // Quick test to skip most of the code when named is fully qualified
    if (!mIsAllDocTypes)
    {
      // In sandbox mode only names under the chosen sandbox and its parents "/" and
      // "/mdssys/sandbox" pass.
      if (mSandboxName != null && mIsSandboxPart)
      {
        // If looking below /mdssys/sandbox/sandbox_name then leading testing
        // should happen
        if (!name.startsWith(SLASH_MDSSYS_SANDBOX + '/' + mSandboxName) &&
            !name.equals("/") && !name.equals(SLASH_MDSSYS_SANDBOX))
        {
          // Not relevant sandbox
          return false;
        }
        else if (name.indexOf(SLASH_MDSSYS, 1) >= 0)
        {
          // /mdssys is anywhere after first position but after
          // /mdssys/sandbox/sandbox_name
          // /mdssys/sandbox/sandbox_name/mdssys
          // or /mdssys directly under sandbox_name
          // /mdssys/sandbox/mdssys
          return false;
        }
      }
      else if (name.indexOf(SLASH_MDSSYS) >= 0)
      {
        return false;
      }
    }

    // Check the name against the NamespaceRestriction allowed.
    final NamespaceRestriction nr = nc.getNamespaceRestriction();

    if (nr != null)
    {
      // Customization content lives under "/mdssys/cust"; BASE rejects it.
      if (name.contains("/mdssys/cust"))
      {
        // Return false if the user doesn't want customizations.
        if (nr == NamespaceRestriction.BASE)
        {
          return false;
        }
      }
      else if (isDoc && nr == NamespaceRestriction.CUSTOMIZATIONS)
      {
        // Base documents are rejected when only customizations are wanted.
        return false;
      }
    }

    // See if the package is in an excluded (prohibited) part of the repository
    // name.
    final List<String> excludedPaths = nc.getExcludedPackages();

    if (excludedPaths != null)
    {
      for (String path : excludedPaths)
      {
        if (mIsSandboxPart)
        {
          // Excluded packages are given relative to the sandbox, so they get the same sandbox
          // prefix as the search root.
          path = SLASH_MDSSYS_SANDBOX + '/' + mSandboxName + path;
        }

        // This is a plain prefix test, so "/a" also excludes "/ab".
        if (name.startsWith(path))
        {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Utility method to centrally manage concatening directories and filenames.
   *
   * @param thisPath root path of MDS repository
   * @param name file or directory name
   * @return File instance representing thisPath and name
   */
  File joinPath(String thisPath, String name)
  {
    // Plain concatenation: name must start with "/" for a correct path.
    File dir = new File(thisPath + name);
    return dir;
  }


  /**
   * Place a list of NameConditionImpl objects into an order determined by the
   * score of each NameCondition.
   *
   * @param listNameConditions the list of name conditions that need to be
   * modified.
   *
   * @return orderedList the list of name conditions which are now ordered
   */
  static List prioritizeNameConditions(List listNameConditions)
  {
    LinkedList orderedList = new LinkedList();

    // Selection sort: each pass moves the highest score among the remaining conditions to
    // orderedList and removes it from the input list.
    for (int i = listNameConditions.size() - 1; i >= 0; i--)
    {
      NameConditionImpl tempNc = (NameConditionImpl)listNameConditions.get(i);

      // Run through list and find nc with highest score
      for (int j = 0; j < i; j++)
      {
        NameConditionImpl nextNc =
          (NameConditionImpl)listNameConditions.get(j);

        // Strict greater-than keeps the later candidate on ties.
        if (nextNc.getScore() > (tempNc.getScore()))
        {
          tempNc = nextNc;
        }
      }

      // Append highest remaining one to the list
      orderedList.add(tempNc);
      // The caller's list is emptied by this method.
      listNameConditions.remove(tempNc);
    }

    return orderedList;
  }

  /**
   * Store the associated QueryStrategy in the class.
   * @param queryStrategy
   */
  void setQueryStrategy(QueryStrategy queryStrategy)
  {
    mQueryStrategy = queryStrategy;
  }

  /**
   * Before starting any searches, connect up information
   * about the Query to the Strategy so that analysis of the file names can
   * quickly determine what type of information the user is looking.
   */
  void startQuery()
  {
    QueryImpl query = mQueryStrategy.getQuery();

    mIsAllDocTypes = query.isAllDocTypes();
    mIsSandboxPart =  query.isSandboxPart();
    mSandboxName = query.getCurrentSandboxName();
  }

  /**
   * Concatenate the package (dir) and the file to make a full path name.
   *
   * @param dir package name
   * @param fileName file name
   * @return doc document name
   */
  private String constructDocName(String dir, String fileName)
  {
    String doc;

    // Handle special case of being at top of repository
    if (dir.equals("/"))
    {
      // Avoid a double slash at the root: "/" plus "a.xml" gives "/a.xml".
      doc = dir + fileName;
    }
    else
    {
      doc = dir + "/" + fileName;
    }

    return doc;
  }
}
