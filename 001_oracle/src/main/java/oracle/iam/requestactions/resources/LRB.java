package oracle.iam.requestactions.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of the request action handlers; also the resource bundle of their loggers.
 */
public class LRB extends ListResourceBundle {

    public static final LRB DEFAULT = new LRB();

    private static final Object[][] CONTENTS = {
        { "IAM-2040502", "The provisioning status of the request could not be checked: {0}" },
        { "IAMREQACTION-00013", "Checking the provisioning status: {0}" },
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
