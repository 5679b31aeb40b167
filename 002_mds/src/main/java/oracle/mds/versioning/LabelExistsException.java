package oracle.mds.versioning;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a label to be created exists already.
 */
public class LabelExistsException
  extends MDSException
{
  /**
   * The no-argument form passes an empty name as the single message parameter.
   */
  public LabelExistsException()
  {
    this("");
  }

  /**
   * @param name what the message is about ({0})
   */
  public LabelExistsException(String name)
  {
    super(MDSExceptionKey.LABEL_EXISTS, new Object[] { name });
  }
}
