// Stand-in for the mail delivery of the messaging (UMS) and composite servers: what they are handed is
// written into a mailbox folder, one file per message. The folder is the setting oim.mailbox.dir
// (system property, else oim.properties on the class path, else "mailbox").
package oracle.ucs.messaging.ws;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class Mailbox {

    private Mailbox() {
    }

    /**
     * @return the setting of that name: a system property, else the value in oim.properties, else the default
     */
    public static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v != null) {
            return v;
        }
        Properties p = new Properties();
        try (InputStream in = Mailbox.class.getClassLoader().getResourceAsStream("oim.properties")) {
            if (in != null) {
                p.load(in);
            }
        } catch (IOException e) {
            // no settings file: defaults
        }
        return p.getProperty(name, def);
    }

    /**
     * @return a new file of the mailbox folder (created if need be) for a message of that id
     */
    public static File newFile(String id, String suffix) {
        File dir = new File(setting("oim.mailbox.dir", "mailbox"));
        dir.mkdirs();
        return new File(dir, id + suffix);
    }
}
