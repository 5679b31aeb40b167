package oracle.mds.naming;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Base of the exceptions about names and references.
 */
public class ReferenceException
  extends MDSException
{
  /**
   * Catching this catches InvalidReferenceException and InvalidReferenceTypeException alike.
   */
  public ReferenceException(MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(msgKey, msgArgs);
  }
}
