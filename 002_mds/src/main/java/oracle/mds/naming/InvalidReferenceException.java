package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a name or reference is not well formed.
 */
public class InvalidReferenceException
  extends ReferenceException
{
  /**
   * @param reference the reference ({0})
   * @param reason why it is not valid ({1})
   */
  public InvalidReferenceException(String reference, String reason)
  {
    // The reference and the reason fill {0} and {1} of the INVALID_REFERENCE message.
    super(MDSExceptionKey.INVALID_REFERENCE, new Object[] { reference, reason });
  }
}
