package oracle.mds.transfer;

/**
 * Restrictions on the documents a transfer writes.
 */
public enum TransferTypeRestriction
{
  /** only the documents whose content differs from the target's */
  CHANGED
}
