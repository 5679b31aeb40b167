package oracle.mds.sandbox;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a sandbox is not found.
 */
public class SandboxNotFoundException
  extends MDSException
{
  /**
   * The no-argument form passes an empty name as the single message parameter.
   */
  public SandboxNotFoundException()
  {
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public SandboxNotFoundException(String name)
  {
    super(MDSExceptionKey.SANDBOX_NOT_FOUND, new Object[] { name });
  }
}
