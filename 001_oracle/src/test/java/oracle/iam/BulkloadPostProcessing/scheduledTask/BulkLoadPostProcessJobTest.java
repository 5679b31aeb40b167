/*
 * Seeds three users with bulk-load rows and runs the bulk-load post-process job with every option
 * on, over a key range that covers only the first two. It then checks that only those two were
 * processed, each in its own batch: status, password, mail and directory entry. An in-memory LDAP
 * server, loaded from the shipped LDIF, receives the entries that the job syncs. restore puts the
 * job's stored parameters back to their defaults.
 */
package oracle.iam.BulkloadPostProcessing.scheduledTask;

import static oracle.iam.notification.TasksTestDb.column;
import static oracle.iam.notification.TasksTestDb.update;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import oracle.iam.notification.TasksTestDb;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Bulk-load post-processing of a range of loaded users (password, mail, LDAP entry). */
public class BulkLoadPostProcessJobTest {

    private static final String JOB = "Bulk Load Post Process";
    private static InMemoryDirectoryServer ldap;
    private static long[] keys = new long[3];

    @BeforeAll
    public static void seed() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = BulkLoadPostProcessJobTest.class.getClassLoader().getResourceAsStream("oim.properties")) {
            settings.load(in);
        }
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // A null schema turns off schema checking, so the LDIF entries and the ones the job writes
        // are accepted as given.
        config.setSchema(null);
        config.addAdditionalBindCredentials(settings.getProperty("oim.ldap.principal"), settings.getProperty("oim.ldap.credentials"));
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                URI.create(System.getProperty("oim.ldap.url", settings.getProperty("oim.ldap.url"))).getPort()));
        ldap = new InMemoryDirectoryServer(config);
        // Passing true clears the server before the import.
        ldap.importFromLDIF(true, BulkLoadPostProcessJobTest.class.getClassLoader().getResource("ldap/oim.ldif").getPath());
        ldap.startListening();
        for (int i = 0; i < 3; i++) {
            String login = "h11_bulk_" + i;
            // Bulk-load rows are deleted before their users because they refer to them by usr_key;
            // this lets a rerun start clean.
            update("DELETE FROM oim_blkld_usr WHERE usr_key IN (SELECT usr_key FROM usr WHERE usr_login = ?)", login);
            update("DELETE FROM usr WHERE usr_login = ?", login);
            // The value returned by update is used as the new user's usr_key.
            keys[i] = update("INSERT INTO usr (usr_login, usr_first_name, usr_last_name, usr_email) VALUES (?, 'Bulk', ?, ?)", login,
                    "User" + i, login + "@example.com");
            update("INSERT INTO oim_blkld_usr (usr_key) VALUES (?)", keys[i]);
        }
    }

    @AfterAll
    public static void restore() throws Exception {
        ldap.shutDown(true);
        // The job's parameters live in job_param and outlive the test, so the range is cleared,
        // every Boolean option is set back to false and the batch size goes back to 100.
        update("UPDATE job_param SET param_value = NULL WHERE job_name = ? AND param_name IN ('Process User Ids: from', 'to')", JOB);
        update("UPDATE job_param SET param_value = 'false' WHERE job_name = ? AND param_type = 'Boolean'", JOB);
        update("UPDATE job_param SET param_value = '100' WHERE job_name = ? AND param_name = 'Batch Size For Processing Records'", JOB);
    }

    @Test
    public void loadedUsersInRangeAreProcessed() throws Exception {
        Map<String, String> values = new HashMap<String, String>();
        values.put("Process User Ids: from", String.valueOf(keys[0]));
        values.put("to", String.valueOf(keys[1]));
        // A batch size of 1 puts each of the two users in range into its own batch, which is why
        // two distinct batch_ids are expected below.
        values.put("Batch Size For Processing Records", "1");
        values.put("Generate password", "true");
        values.put("Notification", "true");
        values.put("Ldap Sync", "true");
        TasksTestDb.runJob(JOB, values);
        // With keys assigned in ascending order, such as 101, 102 and 103, the range 101..102
        // covers the first two users and leaves the third Loaded, with no batch, password, mail or
        // directory entry.
        String in = "SELECT status FROM oim_blkld_usr WHERE usr_key IN (?, ?, ?) ORDER BY usr_key";
        assertEquals(Arrays.asList("Completed", "Completed", "Loaded"), column(in, keys[0], keys[1], keys[2]));
        assertEquals(2, column("SELECT DISTINCT batch_id FROM oim_blkld_usr WHERE usr_key IN (?, ?)", keys[0], keys[1]).size());
        assertEquals(Arrays.asList((String) null), column("SELECT batch_id FROM oim_blkld_usr WHERE usr_key = ?", keys[2]));
        // A processed user gets a 64-character password value, while the unprocessed third user
        // keeps null.
        assertEquals(64, column("SELECT usr_password FROM usr WHERE usr_key = ?", keys[1]).get(0).length());
        assertNull(column("SELECT usr_password FROM usr WHERE usr_key = ?", keys[2]).get(0));
        assertEquals(1, TasksTestDb.mails("Subject: Your account h11_bulk_0").size());
        assertTrue(TasksTestDb.mails("Subject: Your account h11_bulk_2").isEmpty());
        assertNotNull(ldap.getEntry("uid=h11_bulk_1,ou=People,dc=example,dc=com"));
        assertNull(ldap.getEntry("uid=h11_bulk_2,ou=People,dc=example,dc=com"));
    }
}
