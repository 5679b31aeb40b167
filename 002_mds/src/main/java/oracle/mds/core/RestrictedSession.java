package oracle.mds.core;

/**
 * The view of a session given to customization classes: they may read its instance and
 * options but not change documents through it.
 */
public class RestrictedSession
{
  RestrictedSession(MDSSession session, boolean forMutable)
  {
    // The wrapped session is never returned; only its instance and options are exposed.
    mSession = session;
  }

  public MDSInstance getMDSInstance()
  {
    return mSession.getMDSInstance();
  }

  public SessionOptions getSessionOptions()
  {
    return mSession.getSessionOptions();
  }

  private final MDSSession mSession;
}
