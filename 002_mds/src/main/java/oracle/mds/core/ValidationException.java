package oracle.mds.core;

import java.util.Collections;
import java.util.List;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when metadata fails validation; carries the validation errors.
 */
public class ValidationException
  extends MDSException
{
  /**
   * @param cause the cause, may be null
   * @param msgKey the error
   * @param obj1 first message argument
   * @param obj2 second message argument
   * @param exceptions the validation errors
   */
  public ValidationException(Throwable cause, MDSExceptionKey msgKey, Object obj1, Object obj2, List exceptions)
  {
    // obj1 and obj2 become the first and second message arguments.
    super(cause, msgKey, new Object[] { obj1, obj2 });
    // Null becomes an empty list. A given list is kept as is, so later changes to it show through.
    mExceptions = exceptions == null ? Collections.emptyList() : exceptions;
  }

  /**
   * @return the validation errors, never null
   */
  public List getExceptions()
  {
    return mExceptions;
  }

  private final List mExceptions;
}
