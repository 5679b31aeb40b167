/*
 * Fixed table of IAM-904 codes and message patterns. getString(key, arguments) looks up a pattern
 * and fills its {n} placeholders with MessageFormat. DEFAULT is a ready instance for callers that
 * do not load the bundle through ResourceBundle.
 */
package oracle.iam.opamintg.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of the privileged-account catalog synchronization.
 */
public class LRB extends ListResourceBundle {

	public static final LRB DEFAULT = new LRB();

	/**
	 * No code IAM-9040002 is listed, and asking for an absent key makes getString throw
	 * MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {
		{ "IAM-9040000", "Privileged account catalog synchronization stopped before it began." },
		{ "IAM-9040001", "Privileged account catalog synchronization started." },
		{ "IAM-9040003", "The privileged account server {0} answered with status {1}." },
		{ "IAM-9040004", "The privileged groups could not be read: {0}" },
		{ "IAM-9040005", "The entitlements of ID store IT resource {0} could not be found: {1}" },
		{ "IAM-9040006", "The catalog item of entitlement {0} could not be read: {1}" },
		{ "IAM-9040007", "The catalog item of entitlement {0} could not be updated: {1}" },
		{ "IAM-9040008", "The catalog item of entitlement {0} was not updated: {1} ({2})" },
		{ "IAM-9040009", "Privileged account catalog synchronization finished." },
	};

	protected Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * For example, key IAM-9040003 with arguments {"host1", 500} gives "The privileged account
	 * server host1 answered with status 500."
	 */
	public String getString(String key, Object[] arguments) {
		return MessageFormat.format(getString(key), arguments);
	}
}
