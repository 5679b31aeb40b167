package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when a document or package is not in the store.
 */
public class ResourceNotFoundException
  extends MDSIOException
{
  /**
   * @param docName the document
   * @param deleted true when the document was there but has been deleted or renamed
   */
  public ResourceNotFoundException(DocumentName docName, boolean deleted)
  {
    // Every document case is reported under DOC_NOT_FOUND with the document's name.
    super(MDSExceptionKey.DOC_NOT_FOUND, docName);
  }

  public ResourceNotFoundException(MDSExceptionKey msgKey, ResourceName resName)
  {
    // Packages and other resources use this form, with the caller choosing the key.
    super(msgKey, resName);
  }
}
