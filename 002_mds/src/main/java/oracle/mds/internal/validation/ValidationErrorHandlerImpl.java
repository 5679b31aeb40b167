package oracle.mds.internal.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.mds.naming.DocumentName;

/**
 * Collects the errors found while validating the changes of a session.
 */
public class ValidationErrorHandlerImpl implements ValidationErrorHandler
{
  public void error(DocumentName docName, Throwable error)
  {
    // docName is not kept; errors are stored in the order reported.
    mErrors.add(error);
  }

  public List<Throwable> getErrors()
  {
    // A read-only view, so errors added later show through it.
    return Collections.unmodifiableList(mErrors);
  }

  private final List<Throwable> mErrors = new ArrayList<Throwable>();
}
