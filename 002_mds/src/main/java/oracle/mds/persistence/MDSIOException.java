package oracle.mds.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.ResourceName;

/**
 * Thrown when reading from or writing to a metadata store fails.
 */
public class MDSIOException
  extends MDSException
{
  public MDSIOException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @param resName the resource ({0})
   */
  public MDSIOException(Throwable cause, ResourceName resName)
  {
    this(cause, MDSExceptionKey.RESOURCE_IO_ERROR, resName, null);
  }

  /**
   * @param resName the resource ({0})
   */
  public MDSIOException(MDSExceptionKey msgKey, ResourceName resName)
  {
    this(null, msgKey, resName, null);
  }

  /**
   * @param resName the resource ({0})
   * @param arg the second argument ({1})
   */
  public MDSIOException(MDSExceptionKey msgKey, ResourceName resName, String arg)
  {
    this(null, msgKey, resName, new Object[] { arg });
  }

  public MDSIOException(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(cause, msgKey, msgArgs);
  }

  /**
   * @param resName the resource ({0})
   * @param msgArgs further arguments ({1}, ...), may be null
   */
  public MDSIOException(Throwable cause, MDSExceptionKey msgKey, ResourceName resName, Object[] msgArgs)
  {
    super(cause, msgKey, withName(resName, msgArgs));
    mResourceName = resName;
  }

  public ResourceName getResourceName()
  {
    return mResourceName;
  }

  /**
   * @return true when the failure came from a lost or failed connection to the store
   */
  public boolean connectionFailed()
  {
    return false;
  }

  /**
   * @return true when the store allows the operation to be tried again on a new connection
   */
  public boolean retryConnectionEnabled()
  {
    return false;
  }

  public boolean retryAttempted()
  {
    return mRetryAttempted;
  }

  /**
   * One-way flag: nothing here clears it once it is set.
   */
  public void setRetryAttempted()
  {
    mRetryAttempted = true;
  }

  /**
   * Puts the resource's absolute name first so it fills {0}, and shifts the other arguments to {1}
   * onward. For example, rest {"x"} gives {name, "x"}. A null rest gives a one-element array, and
   * a null name leaves {0} null.
   */
  private static Object[] withName(ResourceName resName, Object[] rest)
  {
    int n = rest == null ? 0 : rest.length;
    Object[] args = new Object[n + 1];
    args[0] = resName == null ? null : resName.getAbsoluteName();
    if (n > 0)
      System.arraycopy(rest, 0, args, 1, n);
    return args;
  }

  /**
   * Transient, so after deserialization getResourceName returns null, though the message arguments
   * still hold the name.
   */
  private transient ResourceName mResourceName;
  private boolean mRetryAttempted;
}
