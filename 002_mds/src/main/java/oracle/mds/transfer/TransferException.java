package oracle.mds.transfer;

import java.util.Collections;
import java.util.List;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a transfer had errors; carries the result of every transfer unit.
 */
public class TransferException
  extends MDSException
{
  public TransferException(List transferUnitResults)
  {
    this(transferUnitResults, null);
  }

  /**
   * @param transferUnitResults the results of the transfer units
   * @param postTransferLabelException the failure of the label made after the transfer, or null
   */
  public TransferException(List transferUnitResults, Throwable postTransferLabelException)
  {
    // The label failure, if any, becomes the cause; the message takes no parameters.
    super(postTransferLabelException, MDSExceptionKey.TRANSFER_FAILED, null);
    // Null results become an empty list, so callers get an empty list rather than null.
    mResults = transferUnitResults == null ? Collections.emptyList() : transferUnitResults;
  }

  public List getTransferUnitResults()
  {
    return mResults;
  }

  private final transient List mResults;
}
