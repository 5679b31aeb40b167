package oracle.iam.reconciliation.utils;

import java.sql.ResultSet;

/**
 * Turns the result of a query into a value.
 */
public interface QueryProcessor<T> {
	/**
	 * The ResultSet is positioned before its first row and is closed after this returns.
	 */
	T process(ResultSet rs) throws Exception;
}
