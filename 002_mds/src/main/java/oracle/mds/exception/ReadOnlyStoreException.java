package oracle.mds.exception;

import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when a resource would be written to a store that is read-only.
 */
public class ReadOnlyStoreException
  extends UnsupportedUpdateException
{
  public ReadOnlyStoreException(ResourceName resName, Namespace namespace)
  {
    // String.valueOf turns a null namespace into "null", so {1} is never null.
    super(MDSExceptionKey.READ_ONLY_STORE, resName, new Object[] { String.valueOf(namespace) });
  }
}
