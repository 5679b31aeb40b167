package oracle.mds.internal.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryIterator;
import oracle.mds.query.QueryResult;

import org.junit.jupiter.api.Test;

/**
 * Rule: the ordered results of two stores are merged in order.
 */
public class ResultSetTest
{
  private static final QueryItem NAME = new OrderByItem(null, "name", true);

  private static QueryResult element(String ref, String name) throws Exception
  {
    return new ElementResultImpl(MDSReference.create(ref), null, null,
                                 Collections.singletonList(new QueryItemValue(NAME, name)), null);
  }

  /** One store's results, already ordered, fetched in batches. */
  private static QueryIterator store(final QueryResult... results)
  {
    return new QueryIterator()
    {
      public List<QueryResult> fetch(int count)
      {
        List<QueryResult> batch = new ArrayList<QueryResult>();
        while (mNext < results.length && batch.size() < count)
          batch.add(results[mNext++]);
        return batch;
      }

      public void close()
      {
      }

      private int mNext;
    };
  }

  @Test
  public void orderedResultsOfTwoStoresMergeInOrder() throws Exception
  {
    ResultSet rs = new ResultSet(2, Arrays.asList(new OrderByItem(NAME, true)), false);
    rs.addStoreQuery(store(element("/a/x.xml#1", "apple"), element("/a/x.xml#2", "melon"),
                           element("/a/x.xml#3", "plum")));
    rs.addStoreQuery(store(element("/b/y.xml#1", "banana"), element("/b/y.xml#2", "cherry"),
                           element("/b/y.xml#3", "pear")));
    List<String> names = new ArrayList<String>();
    while (rs.hasNext())
      names.add(((QueryResultImpl)rs.next()).getItemValue(NAME));
    assertEquals(Arrays.asList("apple", "banana", "cherry", "melon", "pear", "plum"), names);
  }
}
