package oracle.mds.internal.util;

import java.sql.SQLException;

import oracle.mds.mopart.MOPartContent;
import oracle.mds.persistence.MDSIOException;

/**
 * Decides about retrying operations that failed on a lost store connection.
 */
public final class PatchingUtil
{
  private PatchingUtil()
  {
  }

  /**
   * @return true when a cause of the failure is an MDSIOException of a failed connection whose
   *         store allows a retry and which has not been retried yet (it is marked as retried)
   */
  public static boolean canRetryFailedOperation(MOPartContent content, Exception ex)
  {
    // Walks the whole cause chain, so an MDSIOException wrapped in other exceptions still counts.
    for (Throwable t = ex; t != null; t = t.getCause())
    {
      if (t instanceof MDSIOException)
      {
        MDSIOException ioe = (MDSIOException) t;
        if (ioe.connectionFailed() && ioe.retryConnectionEnabled() && !ioe.retryAttempted())
        {
          // Marks the exception before returning true, so the same failure is retried at most
          // once; this check changes state.
          ioe.setRetryAttempted();
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @return the first SQLException in the cause chain, or null
   */
  public static SQLException getNestedSQLException(Throwable t)
  {
    // The parameter itself is the cursor down the cause chain.
    for (; t != null; t = t.getCause())
      if (t instanceof SQLException)
        return (SQLException) t;
    return null;
  }
}
