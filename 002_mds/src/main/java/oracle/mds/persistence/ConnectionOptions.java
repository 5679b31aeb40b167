package oracle.mds.persistence;

/**
 * Marker for the options a connection is opened with; a transaction
 * passes itself so that its connections can be found again.
 */
public interface ConnectionOptions
{
}
