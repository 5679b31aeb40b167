package oracle.mds.net;

import oracle.mds.core.MDSSession;

/**
 * Binds the MDS session that <code>oramds:</code> URLs opened by the current thread read
 * through.
 */
public final class MDSURLHelper
{
  private MDSURLHelper()
  {
  }

  /**
   * Sets the session of the current thread; null removes it.
   */
  public static void setMDSSession(MDSSession session)
  {
    if (session == null)
    {
      // remove() drops the thread's entry rather than keeping a null value. A pooled thread keeps
      // its session until this is called.
      sSession.remove();
    }
    else
    {
      sSession.set(session);
    }
  }

  /**
   * @return the session of the current thread, or null when none is set.
   */
  public static MDSSession getMDSSession()
  {
    return sSession.get();
  }

  /**
   * Each thread has its own session, and other threads never see it.
   */
  private static final ThreadLocal<MDSSession> sSession = new ThreadLocal<MDSSession>();
}
