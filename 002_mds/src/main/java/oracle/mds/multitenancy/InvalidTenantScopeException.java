package oracle.mds.multitenancy;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a tenant scope is not valid where it is used.
 */
public class InvalidTenantScopeException
  extends MDSException
{
  public InvalidTenantScopeException(MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(msgKey, msgArgs);
  }
}
