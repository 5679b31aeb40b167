package oracle.mds.internal.query;

import oracle.mds.query.QueryItem;

/**
 * The value a result has for a retrieved item.
 */
public class QueryItemValue
{
  /**
   * Pairs one retrieved item with the value read for one result.
   */
  public QueryItemValue(QueryItem item, String value)
  {
    mItem = item;
    mValue = value;
  }

  public QueryItem getQueryItem()
  {
    return mItem;
  }

  public String getValue()
  {
    return mValue;
  }

  private final QueryItem mItem;
  private final String mValue;
}
