package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a reference is well formed but names the wrong kind of thing (for example a
 * package where a document is needed).
 */
public class InvalidReferenceTypeException
  extends ReferenceException
{
  /**
   * @param reference the reference ({0})
   * @param expected the kind of name needed ({1})
   */
  public InvalidReferenceTypeException(String reference, String expected)
  {
    // The reference and the expected kind fill {0} and {1} of the INVALID_REFERENCE_TYPE message.
    super(MDSExceptionKey.INVALID_REFERENCE_TYPE, new Object[] { reference, expected });
  }
}
