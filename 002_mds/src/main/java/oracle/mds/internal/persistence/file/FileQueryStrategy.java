/*
 * Gathers the candidate file names for a query into insertion-ordered sets, parses them, and
 * collects the results in one LinkedHashSet that the query copies out at the end. Both search
 * paths merge the names found for each AND set and add referenced files when the condition asks
 * for them. They then parse the union once. createFileLists must run before any result is added.
 */
package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.PackageResultImpl;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.query.QueryResult;

/**
 * Query strategy of file stores: finds the files by the name conditions of
 * each AND set, reads them all and keeps the results in memory.
 */
class FileQueryStrategy extends QueryStrategy
{
  FileQueryStrategy(MetadataStoreQuery storeQuery, MetadataStoreConnection conn,
                    SearchStrategy searchStrategy)
  {
    super(storeQuery, conn, searchStrategy);
  }

  void simpleSearch(Set<NameConditionImpl> conditions, ComplexCondition conditionNode)
  {
    // LinkedHashSet keeps names in the order found and drops a file that more than one condition
    // finds.
    Set<ResourceName> hits = new LinkedHashSet<ResourceName>();
    find(conditions, hits);
    // When the condition carries the REFERENCE flag, the files found by findReferencedFiles join
    // the names to parse.
    if ((conditionNode.getConditionFlags() & ComplexCondition.REFERENCE) != 0)
      findReferencedFiles(conditionNode, hits);
    parse(hits, conditionNode);
  }

  void complexSearch(List<Set<NameConditionImpl>> setConditions,
                     ComplexCondition complexCondition)
  {
    Set<ResourceName> hits = new LinkedHashSet<ResourceName>();
    // Each AND set is searched on its own and its names are merged, so a file matched by two sets
    // is parsed only once.
    for (Set<NameConditionImpl> conditions : setConditions)
      find(conditions, hits);
    if ((complexCondition.getConditionFlags() & ComplexCondition.REFERENCE) != 0)
      findReferencedFiles(complexCondition, hits);
    parse(hits, complexCondition);
  }

  private void find(Set<NameConditionImpl> conditions, Set<ResourceName> hits)
  {
    List<NameConditionImpl> list = new ArrayList<NameConditionImpl>(conditions);
    // An AND set without name conditions is given one default condition, so findFiles always has
    // at least one to work from.
    if (list.isEmpty())
      list.add(new NameConditionImpl("/", "%", true, null));
    Set<ResourceName> found = new LinkedHashSet<ResourceName>();
    findFiles(SearchStrategy.prioritizeNameConditions(list), found);
    hits.addAll(found);
  }

  /**
   * Adds every name of the second set into the first.
   */
  void addToList(Set<ResourceName> sourceFiles, Set<ResourceName> targetFiles)
  {
    sourceFiles.addAll(targetFiles);
  }

  void addMatchingFile(Set<ResourceName> files, ResourceName file)
  {
    files.add(file);
  }

  void createFileLists()
  {
    mResults = new LinkedHashSet<QueryResult>();
  }

  Set<QueryResult> getFileResultSet()
  {
    return mResults;
  }

  /**
   * Both getters return the same set, so the result set and the read set are one collection here.
   */
  Set<QueryResult> getFileReadSet()
  {
    return mResults;
  }

  ResourceName getFileToParse(Set<ResourceName> filesToQuery)
  {
    Iterator<ResourceName> it = filesToQuery.iterator();
    // Takes and removes the first remaining name; the set must not be empty, or next throws
    // NoSuchElementException.
    ResourceName next = it.next();
    it.remove();
    return next;
  }

  void writeFile(PackageName file, boolean isGlobal)
  {
    PackageResultImpl res = new PackageResultImpl(file);
    res.setIsGlobal(isGlobal);
    addQueryResult(res);
  }

  void addQueryResult(QueryResult queryResult)
  {
    // Results whose resource name fails the query's tenancy test are dropped, and duplicates
    // collapse in the set.
    if (getQuery().getTenancyMatches(queryResult.getResourceName()))
      mResults.add(queryResult);
  }

  void addToResultSet(List<QueryResult> qrList)
  {
    qrList.addAll(mResults);
  }

  private Set<QueryResult> mResults;
}
