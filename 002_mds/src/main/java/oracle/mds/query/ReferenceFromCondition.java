package oracle.mds.query;

/**
 * Matches what the given reference refers to.
 */
public interface ReferenceFromCondition extends ReferenceCondition
{
}
