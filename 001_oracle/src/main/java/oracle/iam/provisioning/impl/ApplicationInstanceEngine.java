package oracle.iam.provisioning.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The application instance feature: gives the named SQL queries of META-INF/ApplicationInstance_Queries.sql.
 */
public final class ApplicationInstanceEngine {

	private static final String QUERIES = "META-INF/ApplicationInstance_Queries.sql";

	private static ApplicationInstanceEngine featureEngine;

	private final Properties queries = new Properties();

	private ApplicationInstanceEngine() throws IOException {
		// The file is found through the class loader, so it must be on the classpath; the try
		// closes the stream after loading.
		try (InputStream in = ApplicationInstanceEngine.class.getClassLoader().getResourceAsStream(QUERIES)) {
			queries.load(in);
		}
	}

	/**
	 * Synchronized so concurrent first calls load the file once; after a failed load the field
	 * stays null, so the next call tries again.
	 */
	public static synchronized ApplicationInstanceEngine getFeatureEngine() {
		if (featureEngine == null) {
			try {
				featureEngine = new ApplicationInstanceEngine();
			} catch (IOException e) {
				throw new IllegalStateException(QUERIES, e);
			}
		}
		return featureEngine;
	}

	/**
	 * @return the SQL of the named query, or null when there is none of that name
	 */
	public String getQuery(String name) {
		return queries.getProperty(name);
	}
}
