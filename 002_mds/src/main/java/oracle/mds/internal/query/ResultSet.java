package oracle.mds.internal.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.QueryIterator;
import oracle.mds.query.QueryResult;

/**
 * This class represents the results of one or more store query
 * evaluations.
 */
public class ResultSet implements Iterator
{
  /*-------------------------------------------------------------------------
  // Constructors
  //-----------------------------------------------------------------------*/
  public ResultSet(int arraySize, List<OrderByItem> orderByAttributes, 
      boolean isDocQuery)
  {
    // A size of 0 means the default batch of 50 results per fetch.
    if (arraySize == 0)
      mArraySize = 50;
    else
      mArraySize = arraySize;
    
    // Document queries get no order-by list, so getNextResultSet never takes the merge path for
    // them and the comparator stays null.
    if (!isDocQuery)
    {
      mOrderByAttributes = orderByAttributes;
      mResultComparator = new ResultComparator(mOrderByAttributes, isDocQuery);
    }
  }

  /*-------------------------------------------------------------------------
  // Public Methods
  //-----------------------------------------------------------------------*/
  public void addStoreQuery(QueryIterator queryIterator)
  {
    mStoreQueries.add(queryIterator);
  }

  public void close()
  { 
    if (MDSTracer.QUERY.willTrace())
    {
      MDSTracer.QUERY.trace("Query {0}: closing remaining {1} stores.",
        mExecNumber, mStoreQueries.size());
    }
    Iterator<QueryIterator> queryIt = mStoreQueries.iterator();
    while (queryIt.hasNext())
    {
      // Closes only the stores still listed; exhausted stores have already been closed and
      // removed.
      queryIt.next().close();
    }
    mStoreQueries.clear();
  }
 
  public List<QueryIterator> getStoreQueries()
  {
    return mStoreQueries;
  }
  
  /*-------------------------------------------------------------------------
  // Implementation of Iterator Interface
  //-----------------------------------------------------------------------*/
  public boolean hasNext()
  {
    if (mResultsIterator != null && mResultsIterator.hasNext())
      return true;

    // Fetching the next batch also replaces the current iterator.
    return getNextResultSet();
  }

  public Object next()
  {
    // return next value in current fetch. If no more results, get a new 
    // result set and return either the new first value or null
    if (mResultsIterator != null  && mResultsIterator.hasNext())
      return mResultsIterator.next();

    // Returns null instead of throwing when all stores are exhausted.
    if (getNextResultSet())
      return mResultsIterator.next();

    return null;
  }

  public void remove()
  {
    throw new MDSRuntimeException(MDSExceptionKey.QAPI_UNSUPPORTED_OP, null);
  }

  
  /**
   * For internal use only: sets the execute number
   * to use in trace messages. 
   */
  public void setExecNumber(int execNumber)
  {
    mExecNumber = execNumber;
  }
  
  /**
   * For internal use only: sets the names of the updated
   * documents for this result set.
   */
  public void setUpdatedDocNames(Set<DocumentName> updatedDocNames)
  {
    mUpdatedDocNames = updatedDocNames;
  }
  
  /**
   * For internal use only: sets the results for updated
   * documents, which are returned after the store results.
   */
  public void setUpdatedResults(List<QueryResult> updatedResults)
  {
    mUpdatedResults = updatedResults;
  } 

  /*-------------------------------------------------------------------------
  // Protected Implementation
  //-----------------------------------------------------------------------*/
  protected boolean getNextResultSet()
  {
    long startTime = 0;
    if (MDSTracer.QUERY.willTrace())
      startTime = System.currentTimeMillis();
    
    // With an ordering, batches come from a merge across stores so the overall order holds;
    // otherwise stores are drained one after another.
    if (mOrderByAttributes != null && !mOrderByAttributes.isEmpty())
    {
      // merge sorted results from different MOs
      int startClosedCount = mClosedCount;
      int resCount =  mergeResultSets();
      if (MDSTracer.QUERY.willTrace())
      {
        MDSTracer.QUERY.trace("Query {0}: {1} sorted results, {2}ms, {3} stores closed.",
            mExecNumber, resCount, System.currentTimeMillis() - startTime,
            mClosedCount - startClosedCount);
      }
      return mResultsIterator.hasNext();
    }

    // process unsorted results
    int closedCount = 0;
    // make up a new list of mArraySize results if possible
    List<QueryResult> resultSet = new ArrayList<QueryResult>();
    Iterator storeQueryList = mStoreQueries.iterator();
    while (storeQueryList.hasNext() && resultSet.size() < mArraySize)
    {
 
      QueryIterator thisIterator = (QueryIterator)storeQueryList.next();
      // get mArraySize results back from this iterator if need more results
      // Note it is possible that the previous Query Iterator
      // does not have that many results..., so we need
      // to loop while we don't have mArraySize decreasing
      // our request by the number of new results each time
      while (resultSet.size() < mArraySize)
      {
        // The request shrinks by what is already collected; with a batch of 50 and 30 gathered, 20
        // are asked for, and a reply of 12 marks the store as exhausted.
        int resultSetSize = resultSet.size();
        int fetchSize = mArraySize - resultSetSize;
        List<QueryResult> thisResultSet = thisIterator.fetch(fetchSize);
        if (thisResultSet.size() > 0)
        {
          // Store results for updated documents are dropped because their current versions come
          // from the updated results instead.
          if (mUpdatedDocNames == null)
          {
            resultSet.addAll(thisResultSet);
          }
          else
          {
            Iterator resultIt = thisResultSet.iterator();
            while (resultIt.hasNext())
            {
              QueryResult searchResult = (QueryResult) resultIt.next();
              if (resultHasChanged(searchResult))
              {
                continue;
              }
              else
              {
                resultSet.add(searchResult);
              }
            }
          }
        }
        // A short reply is the only end-of-data signal, so a store is closed once it returns fewer
        // than requested, even zero.
        if (thisResultSet.size() < fetchSize)
        {   
          // fetched less than requested thus no more elements to fetch
          // kill this one MO search
          mStoreQueries.remove(thisIterator);
          thisIterator.close();
          closedCount++;
          // Removing from the list invalidates the running iterator, so a fresh one is taken; any
          // store ahead of this one has already been removed, so the walk resumes with the next
          // live store.
          storeQueryList = mStoreQueries.iterator();
          break; // break out of inner loop and read next Query Iterator
        }
      }
    }
    // Updated results are added only once there is room after the stores, and the field is cleared
    // so they are never returned twice.
    if (resultSet.size() < mArraySize && mUpdatedResults != null)
    {
      resultSet.addAll(mUpdatedResults);
      mUpdatedResults = null;
    }
    mResultsIterator = resultSet.iterator();
      
    if (MDSTracer.QUERY.willTrace())
    {
      MDSTracer.QUERY.trace("Query {0}: {1} results, {2}ms, {3} stores closed.", 
          mExecNumber, resultSet.size(), System.currentTimeMillis() - startTime,
          closedCount);
    }

    return mResultsIterator.hasNext();
  }

  protected Iterator getResultsIterator()
  {
    return mResultsIterator;
  }

  /*-------------------------------------------------------------------------
  // Private Implementation
  //-----------------------------------------------------------------------*/

  private int mergeResultSets()
  {
    // create an iterator on the fetched arrays from each
    // QueryStore and compare results to get the next 
    // results in the sorted order
    if (mMergeBuffers == null)
    {
      // Buffers are built once, on the first merge; one extra slot is reserved for the updated
      // results.
      mMergeBuffers = new ArrayList<BufferedResults>(mStoreQueries.size() + 1);
      Iterator<QueryIterator> storeQueryIt = mStoreQueries.iterator();
      while (storeQueryIt.hasNext())
      {
        QueryIterator qryIt = storeQueryIt.next();
        mMergeBuffers.add(new BufferedResults(qryIt));
      }
      if (mUpdatedResults != null)
      {
        // The updated results take part in the merge as a pre-sorted buffer with no backing store.
        mMergeBuffers.add(new BufferedResults(mUpdatedResults));
      }
    }

    List<QueryResult> resultList = new ArrayList<QueryResult>(mArraySize);
    // Each pass picks the smallest head among all buffers, a k-way merge, until the batch is full
    // or every buffer is drained.
    while (mMergeBuffers.size() > 0 && resultList.size() < mArraySize)
    {
      Iterator<BufferedResults> bufit = mMergeBuffers.iterator();
      BufferedResults smallBufRes = bufit.next();
      // hasNext refills a drained buffer from its store; buffers that stay empty are dropped, so
      // compareTo only sees buffers with a next element.
      if (!smallBufRes.hasNext())
      {
        bufit.remove();
        continue;
      }
      while (bufit.hasNext())
      {
        BufferedResults bufRes = bufit.next();
        if (!bufRes.hasNext())
        {
          bufit.remove();
          continue;
        }
        // The strict comparison keeps the earlier buffer on ties, so equal results come out in
        // store order.
        if (bufRes.compareTo(smallBufRes) < 0)
          smallBufRes = bufRes;
      }
      // take the smallest result from its buffer
      QueryResult qResult = smallBufRes.next();
      resultList.add(qResult);
    }
    mResultsIterator = resultList.iterator();

    return resultList.size();
  }

  private boolean resultHasChanged(QueryResult searchResult)
  {
    // Only document results can be superseded by updated documents.
    if (searchResult.isDocument() == false)
    {
      return false;
    }
    
    DocumentName docName = 
      (DocumentName)searchResult.getResourceName();

    if ((mUpdatedDocNames != null)
        && (mUpdatedDocNames.contains(docName)))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /*-------------------------------------------------------------------------
  // Implementation Fields
  //-----------------------------------------------------------------------*/
  private Iterator mResultsIterator;
  private List<QueryIterator> mStoreQueries = new ArrayList<QueryIterator>();
  private List<BufferedResults> mMergeBuffers;
  private List<OrderByItem> mOrderByAttributes;
  private ResultComparator mResultComparator;
  private Set<DocumentName> mUpdatedDocNames;
  private List<QueryResult> mUpdatedResults;
  private int mArraySize;
  private int mExecNumber;
  private int mClosedCount;

  /*-------------------------------------------------------------------------
  // Inner Classes
  //-----------------------------------------------------------------------*/
  
  /**
   * Holds the results from a query execution for a single 
   * MO store at a time.
   */
  private class BufferedResults 
      implements Iterator<QueryResult>, Comparable<BufferedResults>
  {
    // create an iterator per MO.
    BufferedResults(QueryIterator queryIt)
    {
      mQueryIt = queryIt;
      // The buffer starts empty, so the first hasNext call triggers a fetch.
      mBuffer = new ArrayList<QueryResult>(mArraySize); 
      mIterator = mBuffer.listIterator();
    }

    BufferedResults(List<QueryResult> buff)
    {
      mQueryIt  = null;
      mBuffer = buff;
      // Sorts the passed list in place, which reorders the caller's updated results.
      Collections.sort(mBuffer, mResultComparator);
      mIterator = mBuffer.listIterator();
    }

    // Returns 0 if they are equal
    //         < 0 if obj this is less than passed object
    //         > 0 if obj this is greater than passed object
    public int compareTo(BufferedResults other)
    {
      // Peeks at the next element without advancing; both buffers must have a next element.
      QueryResult sr1 = mBuffer.get(mIterator.nextIndex());
      QueryResult sr2 = other.mBuffer.get(other.mIterator.nextIndex());
      
      return mResultComparator.compare(sr1,sr2);
    }

    public boolean hasNext()
    {
      if (mIterator.hasNext())
      {
        return true;
      }
      else
      {
        // get more results
        mBuffer.clear();
        // Repeats because filtering out changed documents can leave the buffer short even after a
        // full fetch.
        while (mBuffer.size() < mArraySize && mQueryIt != null)
        {
          int fetchSize = mArraySize - mBuffer.size(); 
          List<QueryResult> nextResults = mQueryIt.fetch(fetchSize);
          if (nextResults.size() < fetchSize)
          {   
            // fetched less than requested thus no more elements to fetch
            // kill this MO search
            mQueryIt.close();
            // Counted only for the merge trace message.
            mClosedCount++;
            // The store is taken off the shared list so close() on the result set does not close
            // it a second time.
            mStoreQueries.remove(mQueryIt);
            mQueryIt = null;
          }
          Iterator<QueryResult> nextResIt = nextResults.iterator();
          while (nextResIt.hasNext())
          {
            QueryResult nextRes = nextResIt.next();
            if (resultHasChanged(nextRes))
            {
              continue;
            }
            else
            {
              mBuffer.add(nextRes);
            }
          }
        }
        // A new iterator is needed because the buffer's contents were replaced.
        mIterator = mBuffer.listIterator();
        return mIterator.hasNext();
      }
    }

    public QueryResult next()
    {
      return mIterator.next();
    }

    public void remove()
    {
      throw new UnsupportedOperationException();
    }

    void close()
    { 
      if (mQueryIt != null)
      {
        mQueryIt.close();
        mQueryIt = null;
      }
    }

    
    /*-------------------------------------------------------------------------
    // Fields
    //-----------------------------------------------------------------------*/
   
    private QueryIterator mQueryIt;
    private ListIterator<QueryResult> mIterator;
    private List<QueryResult> mBuffer; 
  }
}
