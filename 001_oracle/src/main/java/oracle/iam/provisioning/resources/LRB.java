package oracle.iam.provisioning.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of provisioning; also the resource bundle of the provisioning loggers.
 */
public class LRB extends ListResourceBundle {

	public static final LRB DEFAULT = new LRB();

	private static final Object[][] CONTENTS = {
		{ "IAM-4067007", "Authorization check of user {0} on {1} for {2} failed: {3}" },
		{ "IAM-4067024", "User {0} may not {1} {2}." },
		{ "IAM-4067025", "User {0} may not {1} {2}." },
		{ "IAM-4067027", "{0} failed: {1}" },
		{ "IAM-4067030", "{0}: the publication cache of {1} {2} could not be refreshed." },
		{ "IAM-4067031", "User {0} may not {1} {2} {3}." },
		{ "IAM-4067032", "User {0} may not {1} {2} {3}." },
		{ "IAM-40700012", "Search operator {0} is not supported." },
		{ "IAM-40700013", "Invalid search criteria." },
		{ "IAM-40700014", "Unknown search attribute {0}." },
		{ "IAM-40700021", "No process form found for resource object {0}." },
		{ "IAM-40700022", "More than one process form found for resource object {0}." },
		{ "IAM-40700023", "Form {0} not found." },
	};

	protected Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Returns the message of the key with the arguments put in.
	 */
	public String getString(String key, Object... args) {
		return MessageFormat.format(getString(key), args);
	}
}
