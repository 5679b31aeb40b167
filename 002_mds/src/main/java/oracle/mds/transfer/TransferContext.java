package oracle.mds.transfer;

import oracle.mds.core.MDSSession;

/**
 * What a transfer listener is told about the transfer.
 */
public class TransferContext
{
  /**
   * Keeps the values as given: none is checked for null, and the initial list is not copied.
   */
  public TransferContext(TransferParams params, MDSSession source, MDSSession target,
                         TransferUnitList initial)
  {
    mParams = params;
    mSource = source;
    mTarget = target;
    mInitial = initial;
  }

  public TransferParams getTransferParams()
  {
    return mParams;
  }

  public MDSSession getSourceMDSSession()
  {
    return mSource;
  }

  /**
   * @return the session writing the target, the source session for a delete
   */
  public MDSSession getTargetMDSSession()
  {
    return mTarget;
  }

  public TransferUnitList getInitialTransferUnitList()
  {
    return mInitial;
  }

  private final TransferParams mParams;
  private final MDSSession mSource;
  private final MDSSession mTarget;
  private final TransferUnitList mInitial;
}
