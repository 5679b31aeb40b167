package oracle.mds.exception;

/**
 * Thrown when a namespace is not valid or not mapped as required.
 */
public class InvalidNamespaceException
  extends MDSException
{
  /**
   * @param msgKey the error
   * @param namespace the namespace, formatted into the message
   */
  public InvalidNamespaceException(MDSExceptionKey msgKey, String namespace)
  {
    // The namespace is the only message argument, {0}, and is passed on even when null.
    super(msgKey, new Object[] { namespace });
  }
}
