package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when an operation needs sandboxes but the store does not support them.
 */
public class SandboxNotSupportedException
  extends MDSException
{
  /**
   * The no-argument form passes an empty name as the single message parameter, like the others.
   */
  public SandboxNotSupportedException()
  {
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public SandboxNotSupportedException(String name)
  {
    super(MDSExceptionKey.SANDBOX_NOT_SUPPORTED, new Object[] { name });
  }
}
