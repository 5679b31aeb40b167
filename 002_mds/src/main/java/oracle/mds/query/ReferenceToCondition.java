package oracle.mds.query;

/**
 * Matches the elements that refer to the given reference.
 */
public interface ReferenceToCondition extends ReferenceCondition
{
}
