package oracle.mds.internal.persistence.db.shredded;

import oracle.mds.internal.query.OrderByItem;
import oracle.mds.query.QueryItem;

/**
 * A retrieved attribute of a query on the shredded repository, with the id
 * of its namespace (-1 until looked up) and the SQL alias of its column. It
 * equals any query item with the same name and namespace, as OrderByItem does.
 */
public class DBQueryItem extends OrderByItem
{
  public DBQueryItem(QueryItem item)
  {
    // Retrieved attributes have no direction, so ascending fills that slot.
    this(item, true);
  }

  DBQueryItem(QueryItem item, boolean ascending)
  {
    super(item, ascending);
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
   * -1 marks a namespace not yet looked up, the same value getNamespaceID returns for an unused
   * URI.
   */
  private int mNamespaceID = -1;
  private String mAlias;
}
