package oracle.mds.jsp;

import oracle.adf.share.ADFContext;
import oracle.mds.core.MDSSession;

/**
 * Gives the JSP utilities the MDS session of the current request.
 */
public final class JSPHelper
{
  private JSPHelper()
  {
  }

  /**
   * @return the session held by the current thread's ADF context, or null.
   */
  public static MDSSession getMDSSession()
  {
    // Null when the ADF context holds no session; a value of another type fails the cast.
    return (MDSSession)ADFContext.getCurrent().getMDSSessionAsObject();
  }
}
