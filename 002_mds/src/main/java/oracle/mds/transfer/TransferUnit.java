package oracle.mds.transfer;

import oracle.mds.core.MOReference;
import oracle.mds.naming.DocumentName;

/**
 * One document of a transfer, with the options that add its associated
 * documents (translations, customizations, extended metadata).
 */
public final class TransferUnit
{
  private TransferUnit(MOReference ref, DocumentName name, TransferOptions options,
                       boolean transferDocument)
  {
    mMOReference = ref;
    mDocumentName = name;
    mOptions = options;
    mTransferDocument = transferDocument;
  }

  /**
   * @param ref the metadata object
   * @param options the options, or null
   * @param transferDocument false to transfer only the associated documents
   */
  public static TransferUnit create(MOReference ref, TransferOptions options,
                                    boolean transferDocument)
  {
    // The name is taken from the reference, so a null reference throws a NullPointerException.
    return new TransferUnit(ref, ref.getMOName(), options, transferDocument);
  }

  public static TransferUnit create(DocumentName name, TransferOptions options,
                                    boolean transferDocument)
  {
    return new TransferUnit(null, name, options, transferDocument);
  }

  public DocumentName getDocumentName()
  {
    return mDocumentName;
  }

  /**
   * @return the metadata object, null for a unit made from a document name
   */
  public MOReference getMOReference()
  {
    return mMOReference;
  }

  public TransferOptions getTransferOptions()
  {
    return mOptions;
  }

  public boolean shouldTransferTUDocument()
  {
    return mTransferDocument;
  }

  /**
   * Units are equal when they name the same document.
   */
  public boolean equals(Object other)
  {
    // Options and the document flag are ignored, so units for one document are equal in sets and
    // removeAll.
    return other instanceof TransferUnit &&
      mDocumentName.equals(((TransferUnit)other).mDocumentName);
  }

  public int hashCode()
  {
    // Uses only the document name, like equals, so the two stay consistent.
    return mDocumentName.hashCode();
  }

  public String toString()
  {
    return mDocumentName.getAbsoluteName();
  }

  private final MOReference mMOReference;
  private final DocumentName mDocumentName;
  private final TransferOptions mOptions;
  private final boolean mTransferDocument;
}
