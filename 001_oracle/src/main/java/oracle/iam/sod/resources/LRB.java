package oracle.iam.sod.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the segregation-of-duties checks; also the resource bundle of their logger.
 */
public class LRB extends ListResourceBundle {

	/**
	 * Keys are the message ids given to the logger. {0}, {1} and so on are filled from the log
	 * call's parameters in order.
	 */
	private static final Object[][] CONTENTS = {
		{ "IAM-4040000", "Entering {0}.{1}" },
		{ "IAM-4040043", "The open segregation-of-duties check tasks could not be read: {0}" },
		{ "IAM-4040044", "A segregation-of-duties check task could not be resubmitted: {0}" },
		{ "IAM-4040045", "Segregation-of-duties check of process instance {0}, task {1}: {2}" },
	};

	protected Object[][] getContents() {
		return CONTENTS;
	}
}
