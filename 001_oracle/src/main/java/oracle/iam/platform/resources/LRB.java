/*
 * Supplies the platform's message texts by key, both to the platform loggers using this bundle and
 * to code formatting messages directly through the shared instance.
 */
package oracle.iam.platform.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of the platform; also the resource bundle of the platform's loggers.
 */
public class LRB extends ListResourceBundle {

    /**
     * A ready instance for code that formats platform messages itself instead of logging them.
     */
    public static final LRB DEFAULT = new LRB();

    /**
     * Entry order does not matter; lookup is by key, and a key not listed makes getString throw
     * MissingResourceException. Placeholders need not appear in order: IAM-0070036 with
     * ("Nightly", "Sync") gives "The task Sync of job Nightly is not in the build.".
     */
    private static final Object[][] CONTENTS = {
        { "IAM-0020013", "Client login session listener could not be told of the login." },
        { "IAM-0020014", "Client login session listener could not be told of the logout." },
        { "IAM-0070016", "Service {0} could not be initialized." },
        { "IAM-0070022", "Cache coordination could not be enabled: {0}" },
        { "IAM-0070030", "Scheduler job {0} not found." },
        { "IAM-0070031", "Attribute {0} of job {1} needs a value of type {2}, not \"{3}\"." },
        { "IAM-0070032", "Job {0} has no attribute {1}." },
        { "IAM-0070033", "Running job {0} with task {1}." },
        { "IAM-0070034", "Job {0} ended." },
        { "IAM-0070036", "The task {1} of job {0} is not in the build." },
        { "IAM-0070035", "Connection to {0} failed, attempt {1} of {2}: {3}" },
    };

    /**
     * Called by ListResourceBundle, which builds its lookup table from these pairs.
     */
    protected Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Returns the message of the key with the arguments put in.
     */
    public String getString(String key, Object... args) {
        // MessageFormat formats numbers by locale, so ("IAM-0070035", "db", 2, 5, "timeout") gives
        // "Connection to db failed, attempt 2 of 5: timeout", but 1000 would show as "1,000" in an
        // English locale.
        return MessageFormat.format(getString(key), args);
    }
}
