/*
 * Sorts query results by their string values for the order-by items, letting the first item that
 * differs decide, then by absolute name for document queries; each result must be a
 * QueryResultImpl or the cast fails.
 */
package oracle.mds.internal.query;

import java.util.Comparator;
import java.util.List;

import oracle.mds.query.QueryResult;

/**
 * Orders results by the values of the order-by items, a missing value
 * first, then by name.
 */
public class ResultComparator implements Comparator<QueryResult>
{
  public ResultComparator(List<OrderByItem> orderByItems, boolean isDocQuery)
  {
    mOrderByItems = orderByItems;
    mIsDocQuery = isDocQuery;
  }

  public int compare(QueryResult r1, QueryResult r2)
  {
    if (mOrderByItems != null)
    {
      for (OrderByItem item : mOrderByItems)
      {
        String v1 = ((QueryResultImpl)r1).getItemValue(item);
        String v2 = ((QueryResultImpl)r2).getItemValue(item);
        // A null value sorts before any string: v1 null and v2 "a" gives -1, and a descending item
        // turns that into 1.
        int c = v1 == null ? (v2 == null ? 0 : -1) : (v2 == null ? 1 : v1.compareTo(v2));
        if (c != 0)
          return item.isAscending() ? c : -c;
      }
    }
    // Results of other queries that tie on every item compare as equal.
    return mIsDocQuery ? r1.getAbsoluteName().compareTo(r2.getAbsoluteName()) : 0;
  }

  private final List<OrderByItem> mOrderByItems;
  private final boolean mIsDocQuery;
}
