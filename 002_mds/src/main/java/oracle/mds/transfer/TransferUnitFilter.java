package oracle.mds.transfer;

/**
 * Selects the units a transfer listener is called for.
 */
public interface TransferUnitFilter
{
  /**
   * May return the input list itself, as IdentityFilter does, or a new list.
   */
  public TransferUnitList filter(TransferUnitList list);
}
