package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a metadata object to be created exists already.
 */
public class MetadataExistsException
  extends MDSException
{
  /**
   * msgArgs are formatted into the message of msgKey.
   */
  public MetadataExistsException(MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(msgKey, msgArgs);
  }
}
