package oracle.mds.exception;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * An exception that carries a list of exceptions, for operations that go on after an error and
 * report all errors at the end.  A property may carry a partial result.
 */
public class MDSExceptionList
  extends MDSException
{
  /**
   * The key is DEFAULT with no arguments, so the message is mostly the listed exceptions, one a
   * line.
   */
  public MDSExceptionList(List exceptions)
  {
    this(null, MDSExceptionKey.DEFAULT, null, exceptions);
  }

  public MDSExceptionList(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs, List exceptions)
  {
    super(cause, msgKey, msgArgs);
    // A null list becomes an empty one, so getExceptions and appendListed never see null.
    mExceptions = exceptions == null ? Collections.emptyList() : exceptions;
  }

  /**
   * @return the exceptions, never null
   */
  public List getExceptions()
  {
    return mExceptions;
  }

  public Object getProperty()
  {
    return mProperty;
  }

  public void setProperty(Object property)
  {
    mProperty = property;
  }

  /**
   * The own message followed by the message of each listed exception, one a line.
   */
  @Override
  public String getMessage()
  {
    return appendListed(super.getMessage());
  }

  /**
   * The localized message followed by the message of each listed exception, one a line; an
   * exception that holds this one as its cause reports it through this method.
   */
  @Override
  public String getLocalizedMessage(Locale locale)
  {
    return appendListed(super.getLocalizedMessage(locale));
  }

  private String appendListed(String msg)
  {
    StringBuilder sb = new StringBuilder(msg);
    for (Object ex : mExceptions)
      sb.append("\n    ").append(((Throwable) ex).getMessage());
    return sb.toString();
  }

  private final List mExceptions;
  /**
   * Transient, so a serialized copy carries no partial result.
   */
  private transient Object mProperty;
}
