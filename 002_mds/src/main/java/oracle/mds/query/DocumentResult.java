package oracle.mds.query;

/**
 * A document found by a query.
 */
public interface DocumentResult extends QueryResult
{
}
