package oracle.mds.internal.persistence.file;

/**
 * Thrown by a query's SAX handler when it has seen enough of a document to stop parsing it.
 */
public class StopParsingException
  extends RuntimeException
{
  public StopParsingException()
  {
    // No message, cause, suppression or stack trace; it only ends parsing, so it is cheap to
    // throw.
    super(null, null, false, false);
  }
}
