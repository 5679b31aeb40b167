package oracle.mds.query;

/**
 * Condition on the names of documents and packages.
 */
public interface NameCondition extends Condition
{
}
