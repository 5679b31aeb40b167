/*
 * Collects the errors of an integrity check: each one is logged at warning level with the
 * document's absolute name and kept in arrival order for the caller to read afterwards.
 */
package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.validation.ValidationErrorHandler;
import oracle.mds.naming.DocumentName;

/**
 * Logs and keeps the errors the integrity check finds.
 */
class IntegrityErrorHandler implements ValidationErrorHandler
{
  IntegrityErrorHandler()
  {
  }

  public void error(DocumentName docName, Throwable error)
  {
    MDSLogger.throwing(MDSLogLevel.WARNING, "IntegrityErrorHandler", docName.getAbsoluteName(),
                       error);
    mErrors.add(error);
  }

  /**
   * Returns the live list, not a copy.
   */
  List<Throwable> getErrors()
  {
    return mErrors;
  }

  private final List<Throwable> mErrors = new ArrayList<Throwable>();
}
