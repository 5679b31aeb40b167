package oracle.mds.internal.persistence.db.shredded;

import oracle.mds.query.QueryItem;

/**
 * A retrieved attribute of a query on the shredded repository, with the id
 * of its namespace (-1 until looked up) and the SQL alias of its column.
 */
public class DBQueryItem implements QueryItem
{
  public DBQueryItem(QueryItem item)
  {
    mName = item.getItemName();
    mNamespace = item.getNamespace();
  }

  public String getItemName()
  {
    return mName;
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  int getNamespaceID()
  {
    return mNamespaceID;
  }

  void setNamespaceID(int id)
  {
    mNamespaceID = id;
  }

  String getAlias()
  {
    return mAlias;
  }

  void setAlias(String alias)
  {
    mAlias = alias;
  }

  /**
   * Equal to any query item with the same name and namespace.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof QueryItem))
      return false;
    QueryItem qi = (QueryItem)other;
    return mName.equals(qi.getItemName()) &&
      (mNamespace == null ? qi.getNamespace() == null : mNamespace.equals(qi.getNamespace()));
  }

  public int hashCode()
  {
    return mName.hashCode();
  }

  private final String mName;
  private final String mNamespace;
  private int mNamespaceID = -1;
  private String mAlias;
}
