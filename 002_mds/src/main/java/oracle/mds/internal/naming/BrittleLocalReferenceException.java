package oracle.mds.internal.naming;

/**
 * Thrown when a node can be referred to only by its position (it has no id), so a reference to
 * it would break when its siblings change.
 */
public class BrittleLocalReferenceException
  extends RuntimeException
{
  /**
   * Unchecked, so code that builds references need not declare it.
   */
  public BrittleLocalReferenceException(String message)
  {
    super(message);
  }
}
