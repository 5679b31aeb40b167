package oracle.mds.internal.persistence;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a deployment lineage to be created exists already.
 */
public class DeployLineageExistsException
  extends MDSException
{
  /**
   * @param application the application ({0})
   * @param module the module ({1})
   */
  public DeployLineageExistsException(String application, String module)
  {
    // The application and module fill the message's {0} and {1}, in that order.
    super(MDSExceptionKey.DEPLOY_LINEAGE_EXISTS, new Object[] { application, module });
  }
}
