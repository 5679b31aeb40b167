package oracle.mds.query;

/**
 * Condition matching documents by their top element.
 */
public interface MOTypeCondition extends ElementCondition
{
}
