/*
 * Passes every unit by returning the given list itself, not a copy.
 */
package oracle.mds.transfer;

/**
 * Selects every unit.
 */
public class IdentityFilter implements TransferUnitFilter
{
  public IdentityFilter()
  {
  }

  public TransferUnitList filter(TransferUnitList list)
  {
    return list;
  }
}
