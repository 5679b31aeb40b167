package oracle.mds.core;

/**
 * Lets an application keep its own state with an <code>MDSSession</code>.
 */
public interface UserStateHandler
{
}
