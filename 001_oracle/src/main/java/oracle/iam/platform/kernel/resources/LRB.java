/*
 * Supplies the kernel's message texts by key, both to loggers using this bundle and to code
 * formatting messages directly through the shared instance.
 */
package oracle.iam.platform.kernel.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of the orchestration kernel; also the resource bundle of its loggers.
 */
public class LRB extends ListResourceBundle {

    /**
     * A ready instance for code that formats kernel messages itself instead of logging them.
     */
    public static final LRB DEFAULT = new LRB();

    /**
     * Each text is a MessageFormat pattern whose {n} takes the n-th argument; a key not listed
     * makes getString throw MissingResourceException.
     */
    private static final Object[][] CONTENTS = {
        { "IAM-0080011", "Resuming orchestration process {0}." },
        { "IAM-0080013", "Validating orchestration process {0}, event {1}: entity type {2}, operation {3}." },
        { "IAM-0080031", "No event handler is registered for stage {0}." },
        { "IAM-0080032", "More than one event handler is registered for stage {0}." },
        { "IAM-0080036", "Resuming an orchestration failed." },
        { "IAM-0080063", "Orchestration process {0}: resuming after event {1}." },
        { "IAM-0080070", "Orchestration process {0}: running {1} handler {2}." },
        { "IAM-0080071", "Orchestration process {0} failed in handler {1}: {2}" },
        { "IAM-0080072", "Event handlers could not be read from {0}." },
    };

    protected Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Returns the message of the key with the arguments put in.
     */
    public String getString(String key, Object... args) {
        // A call with only a key binds to ResourceBundle.getString(String) and returns the raw
        // pattern; with arguments, ("IAM-0080031", "postprocess") gives "No event handler is
        // registered for stage postprocess.".
        return MessageFormat.format(getString(key), args);
    }
}
