package oracle.mds.transfer;

/**
 * The parameters of a transfer: its type and, for sandbox transfers, the
 * sandbox parameters.
 */
public final class TransferParams
{
  private TransferParams(ExtendedTransferType type, SandboxTransferParams sbParams)
  {
    mType = type;
    mSandboxParams = sbParams;
  }

  public static TransferParams create(ExtendedTransferType type)
  {
    return create(type, null);
  }

  public static TransferParams create(ExtendedTransferType type,
                                      SandboxTransferParams sbParams)
  {
    // The type is required; null sandbox parameters mean the transfer is not tied to a sandbox.
    if (type == null)
      throw new NullPointerException();
    return new TransferParams(type, sbParams);
  }

  public ExtendedTransferType getExtendedTransferType()
  {
    return mType;
  }

  /**
   * @return the sandbox parameters, or null
   */
  public SandboxTransferParams getSandboxTransferParams()
  {
    return mSandboxParams;
  }

  private final ExtendedTransferType mType;
  private final SandboxTransferParams mSandboxParams;
}
