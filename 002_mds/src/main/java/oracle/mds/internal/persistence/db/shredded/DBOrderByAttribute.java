package oracle.mds.internal.persistence.db.shredded;

import oracle.mds.internal.query.OrderByItem;

/**
 * An order-by item of a query on the shredded repository, with the id of its
 * namespace (-1 until known) and the SQL alias of the column it sorts on.
 */
public class DBOrderByAttribute extends DBQueryItem
{
  public DBOrderByAttribute(OrderByItem item)
  {
    // The direction comes from the order-by item. Plain DBQueryItems are always ascending.
    super(item, item.isAscending());
  }

  int getOrderByAttributeNSID()
  {
    return getNamespaceID();
  }

  void setOrderByAttributeNSID(int id)
  {
    setNamespaceID(id);
  }
}
