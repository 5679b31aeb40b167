package oracle.mds.transfer;

import java.util.List;

/**
 * Called by a transfer before and after it processes the units its filter
 * selects. After {@link #initOperation} the transfer asks for units to add
 * and units to leave out.
 */
public interface TransferListener
{
  /**
   * The units passed are those the listener's filter selected, not necessarily the whole transfer.
   */
  public void initOperation(TransferContext context, TransferUnitList units);

  /**
   * @return units to process in addition, or null
   */
  public TransferUnitList getAdditionalTransferUnitsToProcess();

  /**
   * @return units not to process, or null
   */
  public TransferUnitList getTransferUnitsNotToProcess();

  /**
   * Called after the units were processed, before the commit.
   */
  public void postOperation(TransferContext context, TransferUnitList units,
                            List<TransferUnitResult> results);

  /**
   * Called once the target changes are committed; rollback is called instead when they are
   * cancelled.
   */
  public void postCommit(TransferContext context, TransferUnitList units,
                         List<TransferUnitResult> results);

  public void rollback(TransferContext context, TransferUnitList units,
                       List<TransferUnitResult> results);
}
