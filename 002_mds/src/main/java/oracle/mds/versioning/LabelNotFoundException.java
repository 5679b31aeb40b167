package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a label is not found.
 */
public class LabelNotFoundException
  extends MDSException
{
  /**
   * The no-argument form passes an empty name as the single message parameter.
   */
  public LabelNotFoundException()
  {
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public LabelNotFoundException(String name)
  {
    super(MDSExceptionKey.LABEL_NOT_FOUND, new Object[] { name });
  }
}
