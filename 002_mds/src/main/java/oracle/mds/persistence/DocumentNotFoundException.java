package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when a document is not in the store.
 */
public class DocumentNotFoundException
  extends ResourceNotFoundException
{
  public DocumentNotFoundException(MDSExceptionKey msgKey, ResourceName docName)
  {
    // Extends ResourceNotFoundException, so catching that also catches this.
    super(msgKey, docName);
  }
}
