/*
 * A sort key that pairs a query item's namespace and name with a direction; the direction takes no
 * part in equality or the hash.
 */
package oracle.mds.internal.query;

import oracle.mds.query.QueryItem;

/**
 * An item to sort results on, ascending or descending. It equals any query
 * item with the same name and namespace.
 */
public class OrderByItem implements QueryItem
{
  public OrderByItem(QueryItem item, boolean ascending)
  {
    this(item.getNamespace(), item.getItemName(), ascending);
  }

  protected OrderByItem(String namespace, String name, boolean ascending)
  {
    mNamespace = namespace;
    mName = name;
    mAscending = ascending;
  }

  public String getItemName()
  {
    return mName;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public boolean isAscending()
  {
    return mAscending;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof QueryItem))
      return false;
    QueryItem qi = (QueryItem)other;
    // Matches any QueryItem, not only an OrderByItem; the namespaces must both be null or be
    // equal. An ascending item and a descending item on the same name are therefore equal.
    return mName.equals(qi.getItemName()) &&
      (mNamespace == null ? qi.getNamespace() == null : mNamespace.equals(qi.getNamespace()));
  }

  public int hashCode()
  {
    // Uses the name alone, which keeps the hash consistent with equals; the name must not be null
    // here or in equals.
    return mName.hashCode();
  }

  private final String mNamespace;
  private final String mName;
  private final boolean mAscending;
}
