package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import oracle.mds.core.Predicate;
import oracle.mds.internal.query.OrderByItem;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.query.Condition;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryIterator;
import oracle.mds.query.QueryResult;

/**
 * The part of a query that runs on one store. {@link #executeQuery} takes
 * the query through the steps the store implements: start, condition,
 * retrieved attributes, ordering, execution; then the results are fetched
 * in batches. Closing it closes the store connection.
 */
public abstract class MetadataStoreQuery implements QueryIterator
{
  protected MetadataStoreQuery(MetadataStore store, MetadataStoreConnection connection)
  {
    mStore = store;
    mConnection = connection;
  }

  /**
   * Runs the query's current condition on this store.
   * @return this, to fetch the results from
   */
  public QueryIterator executeQuery(QueryImpl query)
  {
    // The identity functions keep the query's own items unchanged.
    return executeQuery(query, Function.<QueryItem>identity(), Function.<OrderByItem>identity());
  }

  /**
   * Runs the query with the retrieved and order-by items turned into the
   * store's own kinds of items.
   */
  public QueryIterator executeQuery(QueryImpl query,
                                    Function<QueryItem, ? extends QueryItem> itemMaker,
                                    Function<OrderByItem, ? extends OrderByItem> orderByMaker)
  {
    // The steps run in this fixed order; subclasses may rely on startQuery having seen the query
    // and the condition coming before attributes and ordering.
    mQuery = query;
    startQuery();
    processCondition(query.getCondition());
    // The mapped items are kept, so getAttributes returns the store's items, not the query's; it
    // is null before the first execution.
    mAttributes = new ArrayList<QueryItem>();
    for (QueryItem item : query.getRetrievedItems())
      mAttributes.add(itemMaker.apply(item));
    processRetrievedAttributes(mAttributes);
    List<OrderByItem> orderBy = new ArrayList<OrderByItem>();
    for (OrderByItem item : query.getOrderByItems())
      orderBy.add(orderByMaker.apply(item));
    processOrderByItems(orderBy);
    execute();
    return this;
  }

  public abstract List<QueryResult> fetch(int count);

  /**
   * @return the results of the store query ordered by name, results of one
   *         document in the order the store gave them
   */
  public static QueryIterator byName(QueryIterator it)
  {
    final List<QueryResult> all = new ArrayList<QueryResult>();
    // Reads everything into memory. A batch under 100 ends it, so a result count that is an exact
    // multiple of 100 costs one more, empty, fetch.
    for (List<QueryResult> batch = it.fetch(100); ; batch = it.fetch(100))
    {
      all.addAll(batch);
      if (batch.size() < 100)
        break;
    }
    // The source is closed here; the returned iterator holds no store connection.
    it.close();
    // The sort is stable, so the results of one document keep the store's order.
    Collections.sort(all, Comparator.comparing(QueryResult::getAbsoluteName));
    return new QueryIterator()
    {
      public List<QueryResult> fetch(int count)
      {
        // Takes and removes up to count results from the front; once all have been taken it
        // returns an empty list.
        List<QueryResult> batch = new ArrayList<QueryResult>(all.subList(0, Math.min(count, all.size())));
        all.subList(0, batch.size()).clear();
        return batch;
      }

      public void close()
      {
        all.clear();
      }
    };
  }

  public void close()
  {
    if (mConnection != null && !mConnectionClosed)
    {
      // Set before closing so a second close does nothing, even if this one fails.
      mConnectionClosed = true;
      mConnection.close();
    }
  }

  public QueryImpl getQuery()
  {
    return mQuery;
  }

  public MetadataStore getMetadataStore()
  {
    return mStore;
  }

  public MetadataStoreConnection getStoreConnection()
  {
    return mConnection;
  }

  /**
   * @return the attributes the results carry values for
   */
  public List<QueryItem> getAttributes()
  {
    return mAttributes;
  }

  /**
   * @return the extended metadata predicates the results carry values for
   */
  public List<Predicate> getPredicates()
  {
    return mQuery.getRetrievedPredicates();
  }

  /**
   * @return true if the query may return the resource; there is no access
   *         control on query results, so always true
   */
  public boolean isAuthorized(ResourceName name)
  {
    return true;
  }

  /**
   * @param absName the absolute name of a document or package
   * @param type "DOCUMENT" or "PACKAGE"
   */
  protected boolean isAuthorized(String absName, String type)
  {
    return true;
  }

  /**
   * @return true if the condition is to be evaluated by this store
   */
  protected boolean conditionApplies(Condition condition)
  {
    // A null condition is never evaluated by the store.
    return condition != null;
  }

  /**
   * Reads the state of the query; the first step.
   */
  protected void startQuery()
  {
  }

  /**
   * @return true if the condition restricts the results
   */
  protected abstract boolean processCondition(Condition condition);

  protected abstract void processRetrievedAttributes(List<QueryItem> attributes);

  protected abstract void processOrderByItems(List<OrderByItem> orderByItems);

  protected abstract void execute();

  private final MetadataStore mStore;
  private final MetadataStoreConnection mConnection;
  private boolean mConnectionClosed;
  private QueryImpl mQuery;
  private List<QueryItem> mAttributes;
}
