package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when a document was changed in the store by someone else since it was read.
 */
public class ConcurrentDocChangeException
  extends MDSIOException
{
  public ConcurrentDocChangeException(MDSExceptionKey msgKey, ResourceName docName)
  {
    // Names the document whose store copy changed; the key selects the message.
    super(msgKey, docName);
  }
}
