package oracle.mds.config;

import oracle.mds.cust.CustClassList;

/**
 * Maps a document name prefix to the customization classes of the documents under it.
 */
public class CustClassListMapping
{
  /**
   * namePattern is a plain prefix: CustConfig matches it with startsWith, and the longest match
   * wins.
   */
  public CustClassListMapping(String namePattern, CustClassList custClassList)
  {
    mNamePattern = namePattern;
    mCustClassList = custClassList;
  }

  public String getNamePattern()
  {
    return mNamePattern;
  }

  public CustClassList getCustClassList()
  {
    return mCustClassList;
  }

  private final String mNamePattern;
  private final CustClassList mCustClassList;
}
