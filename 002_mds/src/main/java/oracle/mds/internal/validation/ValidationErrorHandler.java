package oracle.mds.internal.validation;

import oracle.mds.naming.DocumentName;

/**
 * Receives the errors a validation finds.
 */
public interface ValidationErrorHandler
{
  /**
   * Records an error found in a document.
   */
  public void error(DocumentName docName, Throwable error);
}
