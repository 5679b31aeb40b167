package oracle.mds.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when the content of a document cannot be parsed.
 */
public class MDSParseException
  extends MDSException
{
  /**
   * Arguments are passed as given; the resource name is not put first as in MDSIOException.
   */
  public MDSParseException(Throwable cause, MDSExceptionKey msgKey, Object[] msgArgs)
  {
    super(cause, msgKey, msgArgs);
  }
}
