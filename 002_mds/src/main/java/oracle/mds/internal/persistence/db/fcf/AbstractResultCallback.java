package oracle.mds.internal.persistence.db.fcf;

/**
 * Base of row callbacks.
 */
public abstract class AbstractResultCallback implements ResultCallback
{
  /**
   * Subclasses supply the ResultCallback methods; there is no shared state here.
   */
  public AbstractResultCallback()
  {
  }
}
