package oracle.mds.persistence;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * A write failure after which the store may be left part-written, so the whole operation must
 * stop rather than go on with the next document.
 */
public class CriticalWriteException
  extends MDSIOException
{
  public CriticalWriteException(Throwable cause, MDSExceptionKey msgKey, ResourceName resName)
  {
    // Keeps the cause and the resource name. The fourth argument is always null here.
    super(cause, msgKey, resName, null);
  }
}
