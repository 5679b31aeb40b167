package oracle.iam.reconciliation.dao;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The SQL queries of reconciliation, kept by key in <code>Recon_Queries.sql</code> next to this class.
 */
public final class DBUtils {

	private static final DBUtils INSTANCE = new DBUtils();

	private final Properties queries = new Properties();

	private DBUtils() {
		// Loaded once, when the class is first used. A missing or unreadable file fails that first
		// use and every later one.
		try (InputStream in = DBUtils.class.getResourceAsStream("Recon_Queries.sql")) {
			queries.load(in);
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		}
	}

	public static DBUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * Fills the query's <code>{n}</code> places with the given values.
	 * 
	 * @param quote whether the values go in as SQL string literals (otherwise as they are, e.g. table names)
	 */
	public String getSQLQuery(String key, Object[] args, boolean quote) {
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			String value = String.valueOf(args[i]);
			// Quoting doubles quotes: O'Brien becomes 'O''Brien'. Values are made text first, so
			// 1234 stays 1234 instead of MessageFormat's 1,234; null becomes null.
			values[i] = quote ? "'" + value.replace("'", "''") + "'" : value;
		}
		// An unknown key gives a null pattern, which MessageFormat rejects.
		return MessageFormat.format(queries.getProperty(key), values);
	}
}
