/*
 * Base class for query results, holding a resource name, an optional MDS reference, the retrieved
 * item values and a global flag that every constructor sets to true. Equality and hash code both
 * use the absolute name, taken from the resource name or, if that is null, from the reference's MO
 * name. getItemValue looks up a retrieved value by namespace and item name.
 */
package oracle.mds.internal.query;

import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.naming.ResourceName;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryResult;

/**
 * Abstract class that represents the result of a query evaluation
 */
public abstract class QueryResultImpl implements QueryResult
{
  abstract public QueryResult.ResultType getResultType();

  QueryResultImpl()
  {
    mIsGlobal = true;
  }

  QueryResultImpl(MDSReference mdsRef)
  {
    mIsGlobal = true;
    mMDSReference = mdsRef;
    // The resource name is derived from the reference here, so mdsRef must be non-null.
    mResourceName = mdsRef.getMOReference().getMOName();
  }

  QueryResultImpl(MDSReference mdsRef, List retrievedItems)
  {
    mIsGlobal = true;
    mMDSReference = mdsRef;
    mResourceName = mdsRef.getMOReference().getMOName();
    mRetrievedItems = retrievedItems;
  }

  QueryResultImpl(ResourceName resourceName)
  {
    mIsGlobal = true;
    mResourceName = resourceName;
  }
  
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (other == null)
      return false;
    // Comparing exact classes means two results naming the same resource are unequal if their
    // concrete classes differ.
    if (getClass() != other.getClass())
      return false;
    return (getAbsName().equals(((QueryResultImpl)other).getAbsName()));
  }


  public ResourceName getResourceName()
  {
    return mResourceName;
  }

  public String getAbsoluteName()
  {
    // Unlike getAbsName, this has no fallback to the reference, so it needs mResourceName to be
    // set.
    return mResourceName.getAbsoluteName();
  }


  public int hashCode()
  {
     return getAbsName().hashCode();
  }

  public boolean isDocument()
  {
    return true;
  }

  public boolean isGlobal()
  {
    return mIsGlobal;
  }

  public void setIsGlobal(boolean isGlobal)
  {
    mIsGlobal = isGlobal;
  }


  /*-------------------------------------------------------------------------
  // Private Implementation
  //-----------------------------------------------------------------------*/

  String getItemValue(QueryItem queryItem)
  {
    // Returns null when no items were retrieved or none match; namespaces match when both are null
    // or both are equal.
    if (mRetrievedItems != null)
    {
      int n = mRetrievedItems.size();
      for (int i = 0; i < n; i++)
      {
        // Every retrieved item must be a QueryItemValue, or the cast fails.
        QueryItemValue qav = (QueryItemValue)mRetrievedItems.get(i);
        QueryItem tmp = qav.getQueryItem();
        String expNamespace = queryItem.getNamespace();
        String tmpNamespace = tmp.getNamespace();
        if (((expNamespace == null && tmpNamespace == null)
            || (expNamespace != null && tmpNamespace != null
                      && expNamespace.equals(tmpNamespace)))
            && queryItem.getItemName().equals(tmp.getItemName()))
        {
          return qav.getValue();
        }
      }
    }
    return null;
  }

  MDSReference getMDSReference()
  {
    return mMDSReference;
  }
  
  private String getAbsName()
  {
    // The no-argument constructor leaves both fields null, so equals and hashCode need a name or
    // reference set first.
    ResourceName resName  = mResourceName == null ? 
        mMDSReference.getMOReference().getMOName() : mResourceName;
    return resName.getAbsoluteName();
  }

  /*-------------------------------------------------------------------------
  // Implementation Fields
  //-----------------------------------------------------------------------*/

  private boolean mIsGlobal;
  private MDSReference mMDSReference;
  private ResourceName mResourceName;
  private List mRetrievedItems;

  // result implementation type values
  public static final Object DOCUMENT_RESULT = new Object();
  public static final Object ELEMENT_RESULT = new Object();
  public static final Object PACKAGE_RESULT = new Object();
  public static final Object MO_RESULT = new Object();
}
