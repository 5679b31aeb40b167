package oracle.mds.transfer;

/**
 * The kinds of transfer operations.
 */
public enum TransferType
{
  /** delete the documents from the store */
  DELETE,
  /** deploy application metadata into a store */
  DEPLOY,
  /** export the documents from a store */
  EXPORT,
  /** import the documents into a store */
  IMPORT,
  /** copy the documents between two stores */
  TRANSFER_GENERIC
}
