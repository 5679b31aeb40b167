package oracle.mds.exception;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base class for the checked exceptions thrown by MDS.
 *
 * This class is NOT thread-safe.
 *
 * @see oracle.mds.exception
 */
public class MDSException
  extends Exception
{
  /**
   * Does nothing.
   */
  public static synchronized void init(String baseName) throws MissingResourceException
  {
  }

  /**
   * Constructs a new instance.
   */
  public MDSException()
  {
    // The DEFAULT key is treated specially when the message is built: if there is a cause, the
    // cause supplies the text.
    this(MDSExceptionKey.DEFAULT);
  }

  /**
   * Constructs a new instance with a specific key for an error message.
   *
   * @param msgKey Specific key for an error message.
   */
  public MDSException(MDSExceptionKey msgKey)
  {
    this((Throwable) null, msgKey, (Object []) null);
  }

  /**
   * Constructs a new instance with a specific key for an error message and
   * an array of arguments to be formatted into the error message.
   *
   * @param msgKey Specific key for an error message.
   * @param msgArgs Array of arguments to be formatted into the error message.
   */
  public MDSException(MDSExceptionKey msgKey, Object [] msgArgs)
  {
    this((Throwable) null, msgKey, msgArgs);
  }

  /**
   * Constructs a new instance that `wraps' a causal exception.
   *
   * @param cause Causal exception.
   */
  public MDSException(Throwable cause)
  {
    this(cause, MDSExceptionKey.DEFAULT, (Object []) null);
  }

  /**
   * Constructs a new instance that `wraps' a causal exception and is associated with
   * a specific key for an error message and three arguments to be formatted into the
   * error message.
   *
   * @param cause Causal exception.
   * @param msgKey Specific key for an error message.
   * @param obj1 Argument to be formatted into the error message.
   * @param obj2 Argument to be formatted into the error message.
   * @param obj3 Argument to be formatted into the error message.
   */
  public MDSException(Throwable cause, MDSExceptionKey msgKey, Object obj1, Object obj2, Object obj3)
  {
    this(cause, msgKey, new Object [] {obj1, obj2, obj3});
  }

  /**
   * Constructs a new instance that `wraps' a causal exception and is associated with
   * a specific key for an error message and an array of arguments to be formatted into
   * the error message.
   *
   * @param cause Causal exception.
   * @param msgKey Specific key for an error message.
   * @param msgArgs Array of arguments to be formatted into the error message.
   */
  public MDSException(Throwable cause, MDSExceptionKey msgKey, Object [] msgArgs)
  {
    // The cause is passed to Throwable so getCause and chained stack traces work in the usual way.
    super(cause);
    mErrorMsgKey = msgKey;
    mMsgArgs = msgArgs;
  }

  /**
   * Retrieves the key for the error message associated with the instance.
   *
   * @return The key for the error message.
   */
  public MDSExceptionKey getErrorMsgKey()
  {
    return mErrorMsgKey;
  }

  /**
   * Retrieves the error message that should be used when displaying the error message to
   * the end user.
   *
   * @return Error message for display to user.
   */
  public String getErrorMessage()
  {
    // The cause text is always added in the default locale, matching the non-localized local
    // message.
    String msg = getLocalErrorMessage();
    return includeMsgFromCause(msg, null);
  }

  /**
   * Retrieves the local error message associated with the instance.  This error message is neither
   * localized nor does it include a message from the causal exception.
   *
   * @return Local error message
   */
  public String getLocalErrorMessage()
  {
    return buildMessageForLocale(null);
  }

  /**
   * Print out the error message.
   */
  public void printErrorMessage()
  {
    // Writes to standard output, not to a logger.
    System.out.println(getErrorMessage());
  }

  /**
   * Retrieves the error message, including the message from the causal exception.
   *
   * @return Error message.
   */
  @Override
  public String getLocalizedMessage()
  {
    return getErrorMessage();
  }

  /**
   * Retrieves a localized error message for the given locale.
   *
   * @param locale the given locale
   * @return Localized error message.
   */
  public String getLocalizedMessage(Locale locale)
  {
    String msg = buildMessageForLocale(locale);
    return includeMsgFromCause(msg, locale);
  }

  /**
   * Retrieves the error message that should be used when displaying the error message to
   * the end user.
   *
   * @return Error message for display to user.
   */
  @Override
  public String getMessage()
  {
    return getErrorMessage();
  }

  /**
   * Retrieve the error ID for the error.
   *
   * @return Error ID
   */
  public String getErrorID()
  {
    // Null until a message has been built, because buildMessage sets it as a side effect.
    return mErrorID;
  }

  /**
   * This method appends the message from the cause exception to the current message.
   *
   * @param msg Message string
   * @param locale Locale
   * @return the message string that includes the message from the cause exception
   */
  private String includeMsgFromCause(String msg, Locale locale)
  {
    Throwable cause = getCause();

    if (cause != null)
    {
      if (cause instanceof MDSException)
      {
        // A nested MDSException already adds its own cause chain, so there is no need to walk to
        // its root.
        msg = appendMessage(msg, cause, locale, true);
      }
      else
      {
        msg = appendMessage(msg, cause, locale, false);

        Throwable c = cause;
        Throwable nextCause = null;

        // find the root cause
        while ((nextCause = c.getCause()) != null)
        {
          c = nextCause;
        }

        // The root cause is appended only when it differs from the direct cause, so the same text
        // is not added twice.
        if (c != cause)
        {
          msg = appendMessage(msg, c, locale, false);
        }
      }
    }

    return msg;
  }

  /**
   * This method builds the message string for the given locale. The message string contains
   * the error message but does not include the message from the cause exception.
   *
   * @param locale Locale
   * @return the message string for the given locale.
   */
  private String buildMessageForLocale(Locale locale)
  {
    String msg = "";

    // With the DEFAULT key and a cause, the local message stays empty and includeMsgFromCause
    // supplies all the text.
    if (mErrorMsgKey.equals(MDSExceptionKey.DEFAULT))
    {
      if (this.getCause() == null)
      {
        msg = buildMessage(mErrorMsgKey, locale);
      }
    }
    else
    {
      msg = buildMessage(mErrorMsgKey, locale);

      if (mMsgArgs != null)
      {
        // Arguments are formatted with MessageFormat, so a literal quote or brace in the bundle
        // text must be escaped in MessageFormat syntax.
        MessageFormat format = new MessageFormat(msg);
        msg = format.format(mMsgArgs);
      }
    }

    return msg;
  }

  /**
   * This method builds the message string for the given key and the locale. The message string
   * is the MDS error message and includes the error ID as prefix.
   *
   * @param key Resource key
   * @param locale Locale
   * @return the error message
   */
  private String buildMessage(MDSExceptionKey key, Locale locale)
  {
    String rval = "";

    ResourceBundle resourceBundle = key.getMDSResourceBundle().getBundle(locale);

    // Needs a "<key>.MSGID" entry; getString throws MissingResourceException if it is missing.
    mErrorID = resourceBundle.getString(key.toString() + ".MSGID");
    rval = mErrorID + ": ";
    rval = rval + resourceBundle.getString(key.toString());

    return rval;
  }

  /**
   * This method deserializes the object from the given object input stream.
   *
   * @param stream Object input stream from which the object is to be deserialized.
   * @throws IOException if an I/O error occurs while reading the stream
   * @throws ClassNotFoundException if the class of a serialized object cannot be found
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();

    // Matches the count written by writeObject; 0 leaves the arguments null, the same as when they
    // were absent before serialization.
    int numArgs = stream.readInt();

    if (numArgs > 0)
    {
      mMsgArgs = new Object[numArgs];

      for (int i = 0; i < numArgs; i++)
      {
        mMsgArgs[i] = stream.readObject();
      }
    }
  }

  /**
   * This method serializes the object to the specified output stream.
   *
   * @param stream object output stream to which the object is to be serialized
   * @throws IOException if an I/O error occurs while writing to the stream.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    stream.defaultWriteObject();

    if (mMsgArgs == null)
    {
      stream.writeInt(0);
    }
    else
    {
      int numArgs = mMsgArgs.length;
      stream.writeInt(numArgs);

      for (int i = 0; i < numArgs; i++)
      {
        // The arguments field is transient, so each one is written by hand; a non-serializable
        // argument is sent as its toString text so serialization does not fail.
        if (mMsgArgs[i] == null || (mMsgArgs[i] instanceof Serializable))
        {
          stream.writeObject(mMsgArgs[i]);
        }
        else
        {
          stream.writeObject(mMsgArgs[i].toString());
        }
      }
    }
  }

  /**
   * This method appends the message for the given throwable to the current message. The given
   * boolean parameter determines whether the given throwable is an MDSException instance.
   *
   * @param currentMsg Current message
   * @param t Throwable
   * @param locale Locale
   * @param isMDSException If true, the given throwable is an MDSException instance
   *
   * @return New message that includes the current message and the message for the given throwable.
   */
  private static String appendMessage(String currentMsg, Throwable t, Locale locale, boolean isMDSException)
  {
    String msg = currentMsg;
    String exMsg = null;

    if (isMDSException)
    {
      exMsg = ((MDSException) t).getLocalizedMessage(locale);
    }
    else
    {
      exMsg = t.getLocalizedMessage();
    }

    // A cause with no message adds nothing, not even the separator.
    if (exMsg == null || "".equals(exMsg))
    {
      return msg;
    }

    // The separator is added only between parts, so there is no leading line break when the own
    // message is empty.
    if (!"".equals(currentMsg))
    {
      msg = msg.concat("    \n");
    }

    if (isMDSException || !(t instanceof SQLException))
    {
      msg = msg.concat(exMsg);
    }
    else
    {
      msg = msg.concat(exMsg);

      // also append the message of the last chained SQL exception
      SQLException sqlex = (SQLException) t;
      SQLException nextEx = sqlex;

      // Only the last SQLException in the chain is appended, not the ones in between.
      while (nextEx.getNextException() != null)
      {
        nextEx = nextEx.getNextException();
      }

      if (nextEx != sqlex)
      {
        msg = msg.concat("    \n");
        msg = msg.concat(nextEx.getLocalizedMessage());
      }
    }

    return msg;
  }

  /** The key for the error message associated with the instance */
  private MDSExceptionKey mErrorMsgKey;

  /** MDS error ID */
  private String mErrorID;

  /** Array of arguments for formatting into the error message */
  private transient Object [] mMsgArgs;
}
