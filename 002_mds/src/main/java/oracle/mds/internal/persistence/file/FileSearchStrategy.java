package oracle.mds.internal.persistence.file;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.util.FileUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * This strategy class is used for search operation on FileMetadataStore
 */
class FileSearchStrategy extends SearchStrategy
{
  /**
   * To construct the FileSearchStrategy, to be used in file 
   * based system.
   * @param store Instance of MetadataStore
   * @param connection Instance of MetadataStoreConnection
   */
  FileSearchStrategy(MetadataStore store, MetadataStoreConnection connection) {
    mStore = store;
    mStoreConnection = connection;
  }

  @Override
  protected void findMatchingFiles(Set<ResourceName> matchingFiles, NameConditionImpl nc) {
    //get the partition path names
    QueryImpl qryImpl = getQueryStrategy().getQuery();
    TenantPredicate tenantPred = qryImpl.getEffectiveTenancyControl();
    long tenantID =  qryImpl.getTenantId();
    String storePath = ((FileMetadataStoreConnection)mStoreConnection).getMetadataPath();
    String[] paths = FileUtils.getPDFilePathDirs(storePath);

    Map<String, Set<File>> excludedDirMap = null;

    //Avoid the tenant folder contents depending on the folder predicate.
    if(tenantPred == TenantPredicate.GLOBAL_ONLY ||
       tenantPred == TenantPredicate.TENANT_OR_GLOBAL)
    {
      // For global lookups, the tenant folders under each store path are excluded, so
      // tenant-specific content is not returned as global.
      excludedDirMap = FileUtils.getExcludedPaths(Arrays.asList(paths), true);
    }
    else
    {
      excludedDirMap = new HashMap<String, Set<File>>(0);
    }
    
    String partitionName  = ((FileMetadataStoreConnection)mStoreConnection).getPartitionName();
    // With a partition, every search root moves to path/partition. The excluded-directory map is
    // re-keyed to the new paths so lookups by thisPath still find their entries.
    if(partitionName != null && partitionName.length() != 0)
    {
      Map<String, Set<File>> exDirMap = new HashMap<String, Set<File>>(excludedDirMap.size());
      for(int i = 0; i < paths.length; i++)
      {
        String oldPath = paths[i];
        String newPath = oldPath + File.separator + partitionName;
        exDirMap.put(newPath, excludedDirMap.get(oldPath));
        paths[i] = newPath;
      }
      excludedDirMap = exDirMap;
    }
    
    //Summarize predicate and tenantId
    if(tenantPred == TenantPredicate.TENANT_ONLY ||
       tenantPred == TenantPredicate.TENANT_OR_GLOBAL)
    {
      //Do this only if valid tenantID is set in QueryImpl
      if(tenantID != 0)
      {
        paths = includeTenantPaths(paths, tenantPred, tenantID);
      }
    }  
    // list of document names (i.e. specific named resource) that match the search.
    Iterator<String> nameIt = nc.getNames();
    if (nameIt != null)
    {
      // Special handling if we have patterns -
      // (Special handling is necessary here because we may get a list of package
      //  prefixes as well as names to check against!)
      if (nc.hasPatterns())
      {
        // if there's patterns then we need to see if each document in the package matches
        List<String> prefixes = nc.getPackagePrefixes();
        for (String prefix : prefixes)
        {
          try
          {
            PackageName packName = PackageName.createPackageName(prefix);
            findMatchingFiles(matchingFiles, paths, 
                                             excludedDirMap, packName, nc);
          }
          catch (ReferenceException re)
          {
            // An invalid prefix is ignored.
          }
        }
      }
      else
      {
        // must be specific document names (either as mdss: references or repository paths)
        while(nameIt.hasNext())
        {
          String name = nameIt.next();

          for(String thisPath : paths)
          {
            // The same name is checked under every search root, so a resource present in several
            // roots is passed to addMatchingFile once per root.
            File resFile = joinPath(thisPath, name);
            // Skip if it is under a partition (MDS partition, not tenant)
            if(!resFile.exists() || FileUtils.isFileInExcludedDirectory(excludedDirMap.get(thisPath), resFile, thisPath))
            {
              continue;          
            }

            boolean isDoc = resFile.isFile();
            if (isDocTypeMatch(name, nc, isDoc))
            {
              ResourceName resName = null;
              // it is the correct type of resource that we want - now we check if
              // we need to add it to the matching list.
              try
              {
                resName = isDoc ? 
                    DocumentName.create(name) : PackageName.createPackageName(name);
              }
              catch (ReferenceException re)
              {
                // A name that cannot be turned into a resource name is dropped silently.
                continue;
              }

              // If it is a document, or we are doing a package search,
              // then we should add the resource to the candidate list.
              if (isDoc || getQueryStrategy().isPackageSearch())
              {
                getQueryStrategy().addMatchingFile(matchingFiles, resName);
              }
            }
          }
        }
      }
    }

    // Get the package we are looking in:
    try 
    {
      // This runs in both cases above, so the package named by the condition is always searched as
      // well.
      String packagePath = alterPackage(nc.getPackagePath());
      PackageName packName = PackageName.createPackageName(packagePath);
      findMatchingFiles(matchingFiles, paths, 
                                       excludedDirMap, packName, nc);
    }
    catch (ReferenceException re)
    {
      // must be invalid paths (e.g. /a/b or /a/b/), which is ok because
      // the list of matching docs will be empty.
    }
  }

  /**
   * Include the tenant specific paths to the list of paths 
   * passed to this method
   * @param paths Path list
   * @param tenantPred The predicate (i.e. tenant | global | tenant_or_global)
   * @param tenantID For specific lookups of the tenant or global resources w.r.t the id. 
   * @return An expanded path list containing the tenant specific folders as well as the
   *         global folder based on the tenancy predicate and tenant id
   */
  static String[] includeTenantPaths(String[] paths, 
                                             TenantPredicate tenantPred, long tenantID)
  {
    String[] candidatePaths = null;
    int len = paths.length;
    int startPos = 0;
    //In case of the predicate is OR  include the paths + 
    //rwPath + tenant path 
    if(tenantPred == TenantPredicate.TENANT_OR_GLOBAL)
    {
      //We want to search in return both global + tenant specific resources
      //        R/W  +  R/O  + tenant Paths
      startPos = paths.length;
      candidatePaths = Arrays.copyOf(paths, paths.length * 2);
      System.arraycopy(paths, 0, candidatePaths, startPos, len);
      len = len * 2;
    }
    else
    {
      candidatePaths = Arrays.copyOf(paths, paths.length);
    }
    
    TenantId tId = TenantId.create(new Long(tenantID));
    
    // TENANT_ONLY starts at 0, so every path is replaced by its tenant path and the global paths
    // are not searched.
    for(int i = startPos; i < len; i++)
    {
      //For avoiding the // in path based searches
      candidatePaths[i] = 
        candidatePaths[i].endsWith(File.separator) ? 
          candidatePaths[i].substring(0, candidatePaths[i].length() - 1) + 
            FileUtils.TENANT_FOLDER + File.separator + tId.toString() : 
              candidatePaths[i] + FileUtils.TENANT_FOLDER + File.separator + tId.toString();
    }
    return candidatePaths;
  }
  
  private MetadataStoreConnection mStoreConnection;
  private MetadataStore mStore;
}
