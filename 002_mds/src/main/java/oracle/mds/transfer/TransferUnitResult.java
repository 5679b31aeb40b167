package oracle.mds.transfer;

import java.util.List;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;

/**
 * What a transfer did with one unit and its associated documents.
 */
public interface TransferUnitResult
{
  /**
   * The unit these lists report on; its associated documents are reported here as well.
   */
  public TransferUnit getTransferUnit();

  /**
   * @return the documents transferred or deleted
   */
  public List<DocumentName> getSucceededList();

  /**
   * @return the documents left out, for example those whose target copies
   *         are preserved
   */
  public List<DocumentName> getExcludedList();

  /**
   * @return the errors of the documents that failed
   */
  public List<MDSIOException> getExceptions();
}
