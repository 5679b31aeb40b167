package oracle.mds.persistence;

/**
 * A change made to the persistent store, published to the
 * <code>PChangeListener</code>s.
 */
public interface PChange
{
}
