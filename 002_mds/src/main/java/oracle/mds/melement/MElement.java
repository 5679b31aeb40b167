package oracle.mds.melement;

/**
 * An element of the MElement content model.
 */
public interface MElement extends MNode
{
}
