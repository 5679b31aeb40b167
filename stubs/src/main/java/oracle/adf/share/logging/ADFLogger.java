// Stand-in for the vendor's ADF logger: a thin wrapper over a java.util.logging.Logger of the same name.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every method forwards to the wrapped java.util.logging.Logger of the same name, so levels and
 * handlers are the JDK's; throwing logs at the level passed in, with the message THROW and the
 * throwable.
 */
public class ADFLogger
{
  private final Logger mLogger;

  protected ADFLogger(Logger logger)
  {
    mLogger = logger;
  }

  public static ADFLogger createADFLogger(String name)
  {
    return new ADFLogger(Logger.getLogger(name));
  }

  public Logger getLogger() { return mLogger; }

  public Level getLevel() { return mLogger.getLevel(); }

  public void setLevel(Level level) { mLogger.setLevel(level); }

  public boolean isLoggable(Level level) { return mLogger.isLoggable(level); }

  public void entering(String cls, String method) { mLogger.entering(cls, method); }

  public void entering(String cls, String method, Object param) { mLogger.entering(cls, method, param); }

  public void entering(String cls, String method, Object[] params) { mLogger.entering(cls, method, params); }

  public void exiting(String cls, String method) { mLogger.exiting(cls, method); }

  public void exiting(String cls, String method, Object result) { mLogger.exiting(cls, method, result); }

  public void throwing(Level level, String cls, String method, Throwable t)
  {
    mLogger.logp(level, cls, method, "THROW", t);
  }

  public void log(Level level, String msg) { mLogger.log(level, msg); }

  public void log(Level level, String msg, Object param) { mLogger.log(level, msg, param); }

  public void log(Level level, String msg, Object[] params) { mLogger.log(level, msg, params); }

  public void log(Level level, String msg, Throwable t) { mLogger.log(level, msg, t); }

  public void logp(Level level, String cls, String method, String msg) { mLogger.logp(level, cls, method, msg); }

  public void logp(Level level, String cls, String method, String msg, Object param)
  {
    mLogger.logp(level, cls, method, msg, param);
  }

  public void logp(Level level, String cls, String method, String msg, Object[] params)
  {
    mLogger.logp(level, cls, method, msg, params);
  }

  public void logp(Level level, String cls, String method, String msg, Throwable t)
  {
    mLogger.logp(level, cls, method, msg, t);
  }

  /** Logs with a bundle name; a null bundle name logs the message as given. */
  public void logrb(Level level, String cls, String method, String bundle, String msg, Object[] params)
  {
    if (bundle == null)
      mLogger.logp(level, cls, method, msg, params);
    else
      mLogger.logrb(level, cls, method, java.util.ResourceBundle.getBundle(bundle), msg, params);
  }
}
