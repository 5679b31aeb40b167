/*
 * Runs a query over a file store in one pass. startQuery wires a file search strategy to a file
 * query strategy, and processCondition wraps the condition. execute finds and parses the matching
 * files into an in-memory list and sorts it, and fetch hands that list out in batches. startQuery
 * must run before processOrderByItems and execute, which both use the strategy it creates.
 */
package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.OrderByItem;
import oracle.mds.internal.query.ResultComparator;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.query.Condition;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryResult;

/**
 * Runs a query on a file store: the files are found by walking the store's
 * directories, read, and the results sorted by name (documents in
 * document order), or by the order-by items when given.
 */
public class FileMetadataStoreQuery extends MetadataStoreQuery
{
  private FileMetadataStoreQuery(MetadataStore store, MetadataStoreConnection connection)
  {
    super(store, connection);
  }

  public static FileMetadataStoreQuery create(MetadataStore store,
                                              MetadataStoreConnection connection)
  {
    return new FileMetadataStoreQuery(store, connection);
  }

  protected void startQuery()
  {
    // The two strategies refer to each other, so the search is given the query strategy before its
    // own startQuery runs.
    SearchStrategy search = new FileSearchStrategy(getMetadataStore(), getStoreConnection());
    mStrategy = new FileQueryStrategy(this, getStoreConnection(), search);
    search.setQueryStrategy(mStrategy);
    search.startQuery();
    mStrategy.setDocumentSearch(getQuery().isListDocuments());
    mStrategy.setPackageSearch(getQuery().isListPackages());
  }

  protected boolean processCondition(Condition condition)
  {
    // A null condition is still wrapped so that execute has a ComplexCondition to read; the return
    // value reports whether a real condition was given.
    mCondition = new ComplexCondition(condition);
    return condition != null;
  }

  protected void processRetrievedAttributes(List<QueryItem> attributes)
  {
  }

  protected void processOrderByItems(List<OrderByItem> orderByItems)
  {
    mStrategy.setOrderBy(orderByItems);
  }

  protected void execute()
  {
    mStrategy.createFileLists();
    List<Set<NameConditionImpl>> sets = mCondition.getNameConditionSets();
    // A single AND set of name conditions takes the simple path; several sets are searched one by
    // one and merged.
    if (sets.size() == 1)
      mStrategy.simpleSearch(sets.get(0), mCondition);
    else
      mStrategy.complexSearch(sets, mCondition);
    mResults = new ArrayList<QueryResult>();
    mStrategy.addToResultSet(mResults);
    final List<OrderByItem> orderBy = getQuery().getOrderByItems();
    final Comparator<QueryResult> byItems = orderBy.isEmpty() ? null :
      new ResultComparator(orderBy, false);
    // Results sort by the order-by items when any are given, then by absolute name, then by
    // position for two elements of the same document; elements of /a.xml at positions 3 and 7 sort
    // 3 before 7.
    Collections.sort(mResults, new Comparator<QueryResult>()
    {
      public int compare(QueryResult r1, QueryResult r2)
      {
        int c = byItems == null ? 0 : byItems.compare(r1, r2);
        if (c == 0)
          c = r1.getAbsoluteName().compareTo(r2.getAbsoluteName());
        if (c == 0 && r1 instanceof FileSearchResultImpl && r2 instanceof FileSearchResultImpl)
          c = ((FileSearchResultImpl)r1).getXPathTuple() - ((FileSearchResultImpl)r2).getXPathTuple();
        return c;
      }
    });
  }

  public List<QueryResult> fetch(int count)
  {
    List<QueryResult> batch = new ArrayList<QueryResult>();
    // mNext persists across calls, so each fetch continues where the last one stopped. Before
    // execute, once the list is exhausted, or for a count of 0 or less, the batch is empty.
    while (mResults != null && mNext < mResults.size() && batch.size() < count)
      batch.add(mResults.get(mNext++));
    return batch;
  }

  private FileQueryStrategy mStrategy;
  private ComplexCondition mCondition;
  private List<QueryResult> mResults;
  private int mNext;
}
