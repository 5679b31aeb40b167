package oracle.mds.exception;

import java.util.Locale;

/**
 * Base class for the unchecked exceptions thrown by MDS.  Its message is built, like that of
 * MDSException, from the key's bundle: "&lt;MSGID&gt;: &lt;text&gt;", followed by the cause's message.
 */
public class MDSRuntimeException
  extends RuntimeException
{
  /**
   * Wraps a causal exception; the cause supplies the message.
   */
  public MDSRuntimeException(Throwable cause)
  {
    // DEFAULT key with no arguments; the cause's message follows the key's text.
    this(cause, MDSExceptionKey.DEFAULT, null);
  }

  public MDSRuntimeException(MDSExceptionKey msgKey)
  {
    this(null, msgKey, null);
  }

  public MDSRuntimeException(MDSExceptionKey msgKey, Object[] msgArgs)
  {
    this(null, msgKey, msgArgs);
  }

  public MDSRuntimeException(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs)
  {
    // The cause is set here for getCause and stack traces, while every message comes from
    // mMessage.
    super(cause);
    // A checked MDSException, kept and never thrown, builds the key, ID and messages, so both
    // kinds word their messages alike.
    mMessage = new MDSException(cause, msgKey, msgArgs);
  }

  public MDSExceptionKey getErrorMsgKey()
  {
    return mMessage.getErrorMsgKey();
  }

  public String getErrorID()
  {
    return mMessage.getErrorID();
  }

  @Override
  public String getMessage()
  {
    return mMessage.getMessage();
  }

  @Override
  public String getLocalizedMessage()
  {
    return mMessage.getLocalizedMessage();
  }

  public String getLocalizedMessage(Locale locale)
  {
    return mMessage.getLocalizedMessage(locale);
  }

  /** Builds the message; holds the key, the arguments and the cause. */
  private final MDSException mMessage;
}
