package oracle.mds.exception;

import oracle.mds.naming.ResourceName;

/**
 * Thrown when one session would write to more than one metadata store.
 */
public class MultipleStoresException
  extends UnsupportedUpdateException
{
  public MultipleStoresException(ResourceName resName)
  {
    // No further arguments: the resource name is the only one ({0}).
    super(MDSExceptionKey.MULTIPLE_STORES_UPDATE, resName, null);
  }
}
