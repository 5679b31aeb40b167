package oracle.iam.reconciliation.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Runs a query on the operational data source and hands its result to a {@link QueryProcessor}.
 */
public class DBAccessTemplate {

	public <T> T executeQuery(String sql, QueryProcessor<T> processor) {
		return executeQuery(sql, new Object[0], processor);
	}

	/**
	 * @param args values of the query's <code>?</code> parameters, in order
	 */
	public <T> T executeQuery(String sql, Object[] args, QueryProcessor<T> processor) {
		// Resources close in reverse order (result set, statement, connection), even when the
		// processor throws.
		try (Connection conn = Platform.getOperationalDS().getConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				// JDBC parameters count from 1, so args[0] binds the first "?".
				stmt.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = stmt.executeQuery()) {
				return processor.process(rs);
			}
		} catch (Exception e) {
			// Every failure is rethrown unchecked, including SQL errors, the processor's own
			// exceptions and a null args.
			throw new SuperRuntimeException(e);
		}
	}
}
