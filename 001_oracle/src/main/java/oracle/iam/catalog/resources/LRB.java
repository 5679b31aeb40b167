/*
 * Holds the catalog's messages keyed by error code, as a ListResourceBundle that returns the fixed
 * array below; DEFAULT is one shared instance.
 */
package oracle.iam.catalog.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the catalog.
 */
public class LRB extends ListResourceBundle {

    public static final LRB DEFAULT = new LRB();

    private static final Object[][] CONTENTS = {
        { "IAM-7130111", "A catalog search needs a tag or a category." },
        { "IAM-7130604", "This catalog repository does not support the operation." },
        { "IAM-7130605", "No catalog item for {0} {1}." },
    };

    protected Object[][] getContents() {
        return CONTENTS;
    }
}
