package oracle.mds.query;

import java.util.Iterator;

import oracle.mds.multitenancy.TenantPredicate;

/**
 * A query over the stores of an MDS instance.
 */
public interface Query
{
  /**
   * @return an iterator over the {@link QueryResult}s
   */
  public Iterator execute();

  public void close();

  /**
   * Number of results fetched from the stores in each batch.
   */
  public void setArraySize(int arraySize);

  public int getArraySize();

  public void setCondition(Condition cond);

  public Condition getCondition();

  public void setTenancyControl(TenantPredicate tenancy);

  public TenantPredicate getTenancyControl();
}
