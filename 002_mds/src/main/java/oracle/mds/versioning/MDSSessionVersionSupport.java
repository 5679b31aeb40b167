package oracle.mds.versioning;

/**
 * Explicit versioning control of an MDS session.
 */
public interface MDSSessionVersionSupport
{
}
