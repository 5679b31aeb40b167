/*
 * Marks MDS configuration errors; each constructor passes its cause, message key and arguments to
 * MDSException unchanged.
 */
package oracle.mds.config;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when the MDS configuration is not valid.
 */
public class MDSConfigurationException
  extends MDSException
{
  public MDSConfigurationException(Throwable cause)
  {
    super(cause);
  }

  public MDSConfigurationException(MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(msgKey, msgArgs);
  }

  /**
   * Used when loading a configured class fails: the cause is kept with the key and its arguments.
   */
  public MDSConfigurationException(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(cause, msgKey, msgArgs);
  }
}
