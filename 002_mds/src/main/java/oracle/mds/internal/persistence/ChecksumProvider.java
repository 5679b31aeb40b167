package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * Gives the checksum of a document's content at its source, so a transfer
 * can tell changed documents from unchanged ones.
 */
public interface ChecksumProvider
{
  /** Returns the CRC32 checksum of the document, null if unknown. */
  Long getCRC32Checksum(DocumentName docName);
}
