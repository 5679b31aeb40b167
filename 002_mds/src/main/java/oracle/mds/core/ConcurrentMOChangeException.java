package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a metadata object was changed by someone else since the session read it.
 */
public class ConcurrentMOChangeException
  extends MDSException
{
  /**
   * The message key and its arguments go unchanged to MDSException.
   */
  public ConcurrentMOChangeException(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(cause, msgKey, msgArgs);
  }
}
