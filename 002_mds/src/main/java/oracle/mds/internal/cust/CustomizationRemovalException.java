package oracle.mds.internal.cust;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a customization cannot be removed because later changes depend on it.
 */
public class CustomizationRemovalException
  extends MDSException
{
  public CustomizationRemovalException()
  {
    // No message arguments are passed, so the key alone describes the failure.
    super(MDSExceptionKey.CUSTOMIZATION_REMOVAL_FAILED, null);
  }
}
