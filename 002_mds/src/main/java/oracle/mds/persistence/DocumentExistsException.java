package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when a document to be created is in the store already.
 */
public class DocumentExistsException
  extends MDSIOException
{
  public DocumentExistsException(MDSExceptionKey msgKey, ResourceName docName)
  {
    // Names the document that is already in the store.
    super(msgKey, docName);
  }
}
