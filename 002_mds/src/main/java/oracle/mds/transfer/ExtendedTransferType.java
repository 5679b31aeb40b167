/*
 * Pairs a required transfer type with an optional restriction and cannot be changed once made;
 * TransferParams holds one to describe a transfer.
 */
package oracle.mds.transfer;

/**
 * A transfer type with an optional restriction.
 */
public final class ExtendedTransferType
{
  private ExtendedTransferType(TransferType type, TransferTypeRestriction restriction)
  {
    mType = type;
    mRestriction = restriction;
  }

  /**
   * @param restriction the restriction, or null for none
   */
  public static ExtendedTransferType create(TransferType type,
                                            TransferTypeRestriction restriction)
  {
    // The type is required and a null restriction means none, so a missing type fails here rather
    // than later in toString.
    if (type == null)
      throw new NullPointerException();
    return new ExtendedTransferType(type, restriction);
  }

  public TransferType getTransferType()
  {
    return mType;
  }

  public TransferTypeRestriction getTransferTypeRestriction()
  {
    return mRestriction;
  }

  public String toString()
  {
    // Without a restriction this gives the type's name alone, e.g. IMPORT; with one it gives
    // IMPORT(CHANGED).
    return mRestriction == null ? mType.toString() : mType + "(" + mRestriction + ")";
  }

  private final TransferType mType;
  private final TransferTypeRestriction mRestriction;
}
