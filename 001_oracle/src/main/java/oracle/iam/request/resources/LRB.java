package oracle.iam.request.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of requests; also the resource bundle of the request loggers.
 */
public class LRB extends ListResourceBundle {

    /**
     * A shared instance, for formatting without a ResourceBundle lookup.
     */
    public static final LRB DEFAULT = new LRB();

    private static final Object[][] CONTENTS = {
        { "IAM-2040721", "The data of request {0} could not be updated: {1}" },
        { "IAM-2040730", "Request {0} not found." },
        { "IAM-2040731", "The request store failed: {0}" },
        { "IAM-2040732", "Request {0} failed: {1}" },
    };

    protected Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Returns the message of the key with the arguments put in.
     */
    public String getString(String key, Object... args) {
        // The one-argument call resolves to ResourceBundle.getString, not to this method. An
        // unknown key throws MissingResourceException.
        return MessageFormat.format(getString(key), args);
    }
}
