package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when more than one label applies where only one may.
 */
public class MultipleLabelsException
  extends MDSException
{
  /**
   * The no-argument form passes an empty name as the single message parameter.
   */
  public MultipleLabelsException()
  {
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public MultipleLabelsException(String name)
  {
    super(MDSExceptionKey.MULTIPLE_LABELS, new Object[] { name });
  }
}
