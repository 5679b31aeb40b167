package oracle.iam.reconciliation.resources;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Localized messages of reconciliation.
 */
public enum LRB {
	/**
	 * Single instance, used as LRB.DEFAULT.
	 */
	DEFAULT;

	/** Name of the bundle that holds the messages; the package loggers use it as well. */
	public static final String BUNDLE = "oracle.iam.reconciliation.resources.ReconMessages";

	public String getString(String key) {
		// The bundle is looked up for the default locale on every call. A missing key throws
		// MissingResourceException.
		return ResourceBundle.getBundle(BUNDLE).getString(key);
	}

	public String getString(String key, Object... args) {
		// Placeholders {0}, {1}… take args in order. A single quote in the message escapes text
		// under MessageFormat rules.
		return MessageFormat.format(getString(key), args);
	}
}
