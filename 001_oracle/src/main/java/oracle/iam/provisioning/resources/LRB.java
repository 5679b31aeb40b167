/*
 * Holds the provisioning message patterns keyed by IAM codes. It serves them as a
 * ListResourceBundle and, through DEFAULT, to code that builds exception messages directly.
 * getString(key, args) looks up a pattern and fills its numbered placeholders with MessageFormat.
 */
package oracle.iam.provisioning.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of provisioning; also the resource bundle of the provisioning loggers.
 */
public class LRB extends ListResourceBundle {

	/**
	 * A single shared instance that the services use to format exception messages. The loggers
	 * name this bundle by class name, so they load their own instance.
	 */
	public static final LRB DEFAULT = new LRB();

	/**
	 * Each entry pairs a key with a MessageFormat pattern, where {n} takes the n-th argument. The
	 * same text may appear under several keys.
	 */
	private static final Object[][] CONTENTS = {
		{ "IAM-40600015", "{0}: entitlement instance {1} of user {2} could not be revoked: {3}" },
		{ "IAM-4064000", "{0}: no application instance was named." },
		{ "IAM-4064001", "{0}: no request type was named." },
		{ "IAM-4064002", "{0}: application instance {1} not found: {2}" },
		{ "IAM-4064003", "{0}: the dataset of application instance {1} could not be found: {2}" },
		{ "IAM-4064004", "{0}: the dataset of application instance {1} could not be found: {2}" },
		{ "IAM-4069000", "The workflow of process instance {0} could not be started." },
		{ "IAM-4069001", "The payload of process instance {0} could not be built." },
		{ "IAM-4069002", "Process instance {0} has no account to build a payload from." },
		{ "IAM-4068000", "{0} failed: {1}" },
		{ "IAM-4068001", "No user with key {0}." },
		{ "IAM-4068002", "No application instance with key or name {0}." },
		{ "IAM-4068003", "No account with key {0}." },
		{ "IAM-4068004", "No entitlement with key {0}." },
		{ "IAM-4068005", "No entitlement instance with key {0}." },
		{ "IAM-4068006", "Entitlement {0} is already granted to account {1}." },
		{ "IAM-4068007", "Entitlement instance {0} is not granted." },
		{ "IAM-4068008", "Account {0} is {1}." },
		{ "IAM-4067007", "Authorization check of user {0} on {1} for {2} failed: {3}" },
		{ "IAM-4067008", "User {0} needs approval to {1} {2}." },
		{ "IAM-4067009", "User {0} needs approval to {1} {2} {3} for {4} {5}." },
		{ "IAM-4067010", "User {0} may not {1} {2}." },
		{ "IAM-4067011", "User {0} may not {1} {2} {3} for {4} {5}." },
		{ "IAM-4067012", "User {0} needs approval to {1} {2} {3}." },
		{ "IAM-4067013", "User {0} may not {1} {2} {3}." },
		{ "IAM-4067014", "Authorization check of user {0} for {1} on {2} {3} failed: {4}" },
		{ "IAM-4067015", "{0}: user {1} could not publish {2} {3}: {4}" },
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

	/**
	 * ListResourceBundle builds its key lookup from this array.
	 */
	protected Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Returns the message of the key with the arguments put in.
	 */
	public String getString(String key, Object... args) {
		// An unknown key makes getString(key) throw MissingResourceException. Numbers are
		// formatted by the locale, so getString("IAM-4068003", 12345L) gives "No account with key
		// 12,345." in an English locale.
		return MessageFormat.format(getString(key), args);
	}
}
