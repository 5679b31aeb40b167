package oracle.iam.ldapsync.impl.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helpers of LDAP synchronization.
 */
public final class LDAPSyncUtil {

	/** Namespace of the roles that LDAP synchronization creates. */
	private static final String DEFAULT_NAMESPACE = "Default";

	private LDAPSyncUtil() {
	}

	/**
	 * @return the language whose values of multi-language attributes are the base values
	 */
	public static String getDefaultLocale() {
		// Language of the JVM default locale, e.g. "en"; it follows the server, not the user.
		return Locale.getDefault().getLanguage();
	}

	public static String getPrintableStackTrace(Exception e) {
		StringWriter s = new StringWriter();
		// The whole trace, causes included, as one string for a log message.
		e.printStackTrace(new PrintWriter(s));
		return s.toString();
	}

	/**
	 * @return the namespace a reconciled role goes into
	 */
	public static String getNamespaceForRecon(String roleName, HashMap reconData) {
		// Every role gets this namespace, whatever its name or data.
		return DEFAULT_NAMESPACE;
	}
}
