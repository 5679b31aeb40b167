package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when an operation needs versions but the store of the namespace does not keep them.
 */
public class VersioningNotSupportedException
  extends MDSException
{
  public VersioningNotSupportedException()
  {
    // The message argument {0} becomes the empty string rather than null.
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public VersioningNotSupportedException(String name)
  {
    // The name is the single argument {0} of the VERSIONING_NOT_SUPPORTED message.
    super(MDSExceptionKey.VERSIONING_NOT_SUPPORTED, new Object[] { name });
  }
}
