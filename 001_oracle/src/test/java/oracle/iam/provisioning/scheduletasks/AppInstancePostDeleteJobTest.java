/*
 * Runs the scheduled job that handles the accounts of a soft-deleted application instance, once
 * for each mode, and then checks the tables. instance() seeds an instance with two provisioned
 * accounts, filling the account, form, child-form and task tables. run() stores the job's Mode,
 * Application Instance Name and Batch Size, runs the job through TasksTestDb, and always puts the
 * stored parameters back. statuses() and publications() read the account statuses and the
 * instance's publication rows, which each mode is expected to change or clear.
 */
package oracle.iam.provisioning.scheduletasks;

import static oracle.iam.notification.TasksTestDb.column;
import static oracle.iam.notification.TasksTestDb.update;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.TasksTestDb;

import org.junit.jupiter.api.Test;

/** The accounts of a soft-deleted application instance are revoked, deleted or decommissioned. */
public class AppInstancePostDeleteJobTest {

    private static final String JOB = "Application Instance Post Delete Processing";

    /** A soft-deleted instance of the sample resource, published to an organization, with two accounts (each with a child-form row). */
    private static long[] instance(String name) throws Exception {
        // Any instance left under this name by an earlier run is removed first, so the insert
        // below does not collide with it.
        update("DELETE FROM app_instance WHERE app_instance_name = ?", name);
        // The value update returns is used as the new instance's key in every later statement.
        long app = update("INSERT INTO app_instance (app_instance_name, object_key, itresource_key)"
                + " SELECT ?, obj_key, svr_key FROM obj, svr WHERE obj_name = 'Sample Resource' AND svr_name = 'Sample Server'", name);
        // entity_id is stored as a string, which is why publications() also binds the key as a
        // string. act_key 1 is the "1" that unknownModeIsRefused expects to survive.
        update("INSERT INTO entity_publication (entity_type, entity_id, act_key) VALUES ('APPLICATION_INSTANCE', ?, 1)", String.valueOf(app));
        update("UPDATE app_instance SET app_instance_is_soft_delete = 1 WHERE app_instance_key = ?", app);
        // Slot 0 holds the instance key, and slots 1 and 2 hold the two accounts' orc keys.
        long[] orcs = new long[3];
        orcs[0] = app;
        for (int i = 1; i <= 2; i++) {
            String login = name + "_" + i;
            update("DELETE FROM usr WHERE usr_login = ?", login);
            long usr = update("INSERT INTO usr (usr_login) VALUES (?)", login);
            long orc = update("INSERT INTO orc (tos_key, usr_key) SELECT tos_key, ? FROM tos JOIN pkg ON pkg.pkg_key = tos.pkg_key"
                    + " WHERE pkg_name = 'Sample Resource Provisioning'", usr);
            long obi = update("INSERT INTO obi (obj_key, usr_key, orc_key) SELECT obj_key, ?, ? FROM obj WHERE obj_name = 'Sample Resource'", usr, orc);
            // The account status is looked up as the object's 'Provisioned' row in ost, which
            // statuses() later reads by joining ost.
            update("INSERT INTO oiu (usr_key, obi_key, orc_key, app_instance_key, ost_key) SELECT ?, ?, ?, ?, ost_key FROM ost JOIN obj"
                    + " ON obj.obj_key = ost.obj_key WHERE obj_name = 'Sample Resource' AND ost_status = 'Provisioned'", usr, obi, orc, app);
            update("INSERT INTO UD_SAMPLE (orc_key, UD_SAMPLE_LOGIN) VALUES (?, ?)", orc, login);
            update("INSERT INTO UD_SAMPLE_GRP (orc_key, UD_SAMPLE_GRP_NAME) VALUES (?, 'Users')", orc);
            // One completed task per account, linked through osi, osh and oti. These are the task
            // rows the delete mode must also clear.
            long sch = update("INSERT INTO sch (sch_status) VALUES ('Completed')");
            update("INSERT INTO osi (sch_key, orc_key) VALUES (?, ?)", sch, orc);
            update("INSERT INTO osh (sch_key, osh_action) VALUES (?, 'Completed')", sch);
            update("INSERT INTO oti (orc_key, sch_key) VALUES (?, ?)", orc, sch);
            orcs[i] = orc;
        }
        return orcs;
    }

    private static void run(String mode, String name) throws Exception {
        run(mode, name, "100");
    }

    private static void run(String mode, String name, String batchSize) throws Exception {
        Map<String, String> values = new HashMap<String, String>();
        values.put("Mode", mode);
        values.put("Application Instance Name", name);
        values.put("Batch Size", batchSize);
        try {
            TasksTestDb.runJob(JOB, values);
        } finally {
            // The CASE puts back REVOKE for Mode and 100 for Batch Size, and its ELSE gives ALL to
            // Application Instance Name. A later run of the job therefore sees those values rather
            // than this test's.
            update("UPDATE job_param SET param_value = CASE param_name WHEN 'Mode' THEN 'REVOKE' WHEN 'Batch Size' THEN '100' ELSE 'ALL' END"
                    + " WHERE job_name = ? AND param_name IN ('Mode', 'Application Instance Name', 'Batch Size')", JOB);
        }
    }

    private static List<String> statuses(long app) throws Exception {
        // Ordering by oiu_key lists the two accounts in the order they were created.
        return column("SELECT ost_status FROM oiu JOIN ost ON ost.ost_key = oiu.ost_key WHERE app_instance_key = ? ORDER BY oiu_key", app);
    }

    private static List<String> publications(long app) throws Exception {
        return column("SELECT act_key FROM entity_publication WHERE entity_type = 'APPLICATION_INSTANCE' AND entity_id = ?", String.valueOf(app));
    }

    /** The accounts' rows go, child-form rows (UD_SAMPLE_GRP) included. */
    @Test
    public void deleteRemovesTheAccountsRows() throws Exception {
        long[] k = instance("H11AppDelete");
        run("DELETE", "H11AppDelete");
        for (String table : Arrays.asList("UD_SAMPLE_GRP", "UD_SAMPLE", "oiu", "osi", "oti", "obi", "orc")) {
            // The table name is passed as the assertion message, so a failure shows which table
            // still holds rows.
            assertEquals(Collections.emptyList(), column("SELECT orc_key FROM " + table + " WHERE orc_key IN (?, ?)", k[1], k[2]), table);
        }
        assertEquals(Collections.emptyList(), column("SELECT app_instance_key FROM app_instance WHERE app_instance_key = ?", k[0]));
        assertEquals(Collections.emptyList(), publications(k[0]));
    }

    /** Accounts with no task rows: the empty task-key list does not stop the delete of the other rows. */
    @Test
    public void deleteRemovesAccountsWithoutTaskRows() throws Exception {
        long[] k = instance("H11AppDeleteNoTasks");
        for (String table : Arrays.asList("oti", "osi")) {
            // With its oti and osi rows removed, each account yields an empty list of task keys.
            update("DELETE FROM " + table + " WHERE orc_key IN (?, ?)", k[1], k[2]);
        }
        run("DELETE", "H11AppDeleteNoTasks");
        for (String table : Arrays.asList("oiu", "obi", "orc")) {
            assertEquals(Collections.emptyList(), column("SELECT orc_key FROM " + table + " WHERE orc_key IN (?, ?)", k[1], k[2]), table);
        }
        assertEquals(Collections.emptyList(), column("SELECT app_instance_key FROM app_instance WHERE app_instance_key = ?", k[0]));
    }

    /** A Batch Size below the number of accounts: the accounts of every batch are handled. */
    @Test
    public void deleteInSmallBatchesRemovesEveryAccount() throws Exception {
        long[] k = instance("H11AppDeleteBatch");
        // A Batch Size of 1 with two accounts makes the job work through two batches of one
        // account each.
        run("DELETE", "H11AppDeleteBatch", "1");
        assertEquals(Collections.emptyList(), column("SELECT orc_key FROM oiu WHERE orc_key IN (?, ?)", k[1], k[2]));
        assertEquals(Collections.emptyList(), column("SELECT app_instance_key FROM app_instance WHERE app_instance_key = ?", k[0]));
    }

    @Test
    public void decommissionSetsTheRevokedStatus() throws Exception {
        long[] k = instance("H11AppDecommission");
        run("DECOMMISSION", "H11AppDecommission");
        assertEquals(Arrays.asList("Revoked", "Revoked"), statuses(k[0]));
        // Decommission keeps both UD_SAMPLE form rows even though the accounts become Revoked.
        assertEquals(2, column("SELECT orc_key FROM UD_SAMPLE WHERE orc_key IN (?, ?)", k[1], k[2]).size());
        assertEquals(Collections.emptyList(), publications(k[0]));
    }

    @Test
    public void revokeRevokesEachAccount() throws Exception {
        long[] k = instance("H11AppRevoke");
        run("REVOKE", "H11AppRevoke");
        assertEquals(Arrays.asList("Revoked", "Revoked"), statuses(k[0]));
        assertEquals(Collections.emptyList(), publications(k[0]));
    }

    @Test
    public void unknownModeIsRefused() throws Exception {
        long[] k = instance("H11AppBadMode");
        // The job refuses the mode PURGE with a message starting "Incorrect value for Mode". The
        // checks below show that nothing was changed: both accounts are still Provisioned and the
        // publication "1" remains.
        Exception e = assertThrows(Exception.class, () -> run("PURGE", "H11AppBadMode"));
        assertTrue(e.getMessage().startsWith("Incorrect value for Mode"), e.getMessage());
        assertEquals(Arrays.asList("Provisioned", "Provisioned"), statuses(k[0]));
        assertEquals(Arrays.asList("1"), publications(k[0]));
    }
}
