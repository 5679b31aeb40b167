package oracle.mds.core;

/**
 * Public constants of MDS; the internal constants extend it.
 */
public interface MDSConstants
{
}
