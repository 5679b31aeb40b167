package oracle.mds.internal.transfer;

import oracle.mds.core.MDSSession;
import oracle.mds.internal.persistence.ChecksumProvider;
import oracle.mds.naming.DocumentName;

/**
 * Gives the checksums of the documents as the source session reads them.
 */
class TransferChecksumProvider implements ChecksumProvider
{
  TransferChecksumProvider(MDSSession session)
  {
    mSession = session;
  }

  /**
   * Delegates each call; no checksum is kept between calls.
   */
  public Long getCRC32Checksum(DocumentName docName)
  {
    return TransferUtil.getCRC32Checksum(mSession, docName);
  }

  private final MDSSession mSession;
}
