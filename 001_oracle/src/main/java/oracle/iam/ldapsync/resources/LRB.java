package oracle.iam.ldapsync.resources;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Localized messages of LDAP synchronization.
 */
public enum LRB {
	DEFAULT;

	/** Name of the bundle that holds the messages; the package loggers use it as well. */
	public static final String BUNDLE = "oracle.iam.ldapsync.resources.LDAPSyncMessages";

	public String getString(String key) {
		// Looked up in the default locale; a missing key throws MissingResourceException.
		return ResourceBundle.getBundle(BUNDLE).getString(key);
	}

	public String getString(String key, Object... args) {
		// MessageFormat rules apply: a literal single quote in a message must be doubled.
		return MessageFormat.format(getString(key), args);
	}
}
