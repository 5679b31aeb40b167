package oracle.mds.internal.persistence.db.shredded;

import oracle.mds.internal.query.OrderByItem;

/**
 * An order-by item of a query on the shredded repository, with the id of its
 * namespace (-1 until known) and the SQL alias of the column it sorts on.
 */
public class DBOrderByAttribute extends OrderByItem
{
  public DBOrderByAttribute(OrderByItem item)
  {
    super(item, item.isAscending());
  }

  int getOrderByAttributeNSID()
  {
    return mNSID;
  }

  void setOrderByAttributeNSID(int id)
  {
    mNSID = id;
  }

  String getAlias()
  {
    return mAlias;
  }

  void setAlias(String alias)
  {
    mAlias = alias;
  }

  private int mNSID = -1;
  private String mAlias;
}
