package oracle.mds.internal.transfer;

import oracle.mds.core.MDSInstance;
import oracle.mds.versioning.VersionContext;

/**
 * The version a transfer reads its source in: a labeled transfer reads
 * through the version context, with the instance made for the label.
 */
public class TransferState
{
  public TransferState(VersionContext versionContext, MDSInstance instance)
  {
    mVersionContext = versionContext;
    mInstance = instance;
  }

  /**
   * Labeled only when a version context is given; the instance plays no part in this.
   */
  public boolean isLabeledTransfer()
  {
    return mVersionContext != null;
  }

  public VersionContext getVersionContext()
  {
    return mVersionContext;
  }

  public MDSInstance getMDSinstance()
  {
    return mInstance;
  }

  private final VersionContext mVersionContext;
  private final MDSInstance mInstance;
}
