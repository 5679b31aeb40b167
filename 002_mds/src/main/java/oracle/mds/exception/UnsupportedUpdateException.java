package oracle.mds.exception;

import oracle.mds.naming.ResourceName;

/**
 * Thrown when an update of a resource is not allowed.
 */
public class UnsupportedUpdateException
  extends MDSException
{
  /**
   * @param msgKey the error
   * @param resName the resource, the first argument of the message ({0})
   * @param msgArgs further arguments ({1}, ...)
   */
  public UnsupportedUpdateException(MDSExceptionKey msgKey, ResourceName resName, Object[] msgArgs)
  {
    // prepend runs before super, so the name is already {0} when the message is built.
    super(msgKey, prepend(resName, msgArgs));
    mResourceName = resName;
  }

  public ResourceName getResourceName()
  {
    return mResourceName;
  }

  /**
   * A null rest counts as empty: prepend(r, null) gives [r.toString()], prepend(r, {a, b}) gives
   * [r.toString(), a, b].
   */
  static Object[] prepend(Object first, Object[] rest)
  {
    int n = rest == null ? 0 : rest.length;
    Object[] args = new Object[n + 1];
    args[0] = first == null ? null : first.toString();
    if (n > 0)
      System.arraycopy(rest, 0, args, 1, n);
    return args;
  }

  /**
   * Transient, so a deserialized copy returns null from getResourceName.
   */
  private final transient ResourceName mResourceName;
}
