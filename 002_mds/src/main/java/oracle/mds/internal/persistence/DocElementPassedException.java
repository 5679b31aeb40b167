package oracle.mds.internal.persistence;

/**
 * Thrown by a SAX handler to stop parsing once the document element has
 * been seen.
 */
public class DocElementPassedException extends RuntimeException
{
  public DocElementPassedException()
  {
    // No stack trace and no suppression make it cheap to throw, since it only ends parsing.
    super(null, null, false, false);
  }
}
