package oracle.mds.query;

import java.util.List;

/**
 * The results of a query on one store, fetched in batches.
 */
public interface QueryIterator
{
  /**
   * @return at most <code>count</code> further results; fewer means no more
   */
  public List<QueryResult> fetch(int count);

  /**
   * Call when done, even after a short final batch.
   */
  public void close();
}
