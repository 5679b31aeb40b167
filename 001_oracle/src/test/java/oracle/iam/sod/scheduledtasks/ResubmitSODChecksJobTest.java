/*
 * Seeds three users, each with a SampleApp account, some provisioned entitlements and a checker
 * task on the SODCHECKER_H11 milestone. It then runs the "Resubmit Uninitiated Provisioning SOD
 * Checks" job and checks each task's status and note and the account's SoD check status. Pending
 * tasks with a conflicting pair of entitlements end up Rejected, pending tasks without one end up
 * Completed, and an already Rejected task is left unchanged.
 */
package oracle.iam.sod.scheduledtasks;

import static oracle.iam.notification.TasksTestDb.column;
import static oracle.iam.notification.TasksTestDb.update;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;

import oracle.iam.notification.TasksTestDb;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** SoD resubmission runs the pending checker tasks through the stand-in SoD engine. */
public class ResubmitSODChecksJobTest {

    /**
     * Keys of the seeded rows that the assertions read back.
     */
    private long conflictSch, cleanSch, doneSch, conflictOiu;

    /** A user with an account of SampleApp holding the entitlements, and a checker task in that status. */
    private long[] account(String login, String status, String... entitlements) throws Exception {
        // Deleting the user by login first lets the seed run again with the same logins; the value
        // update returns is used as the new row's key.
        update("DELETE FROM usr WHERE usr_login = ?", login);
        long usr = update("INSERT INTO usr (usr_login) VALUES (?)", login);
        long orc = update("INSERT INTO orc (usr_key) VALUES (?)", usr);
        // Links the account to the SampleApp application instance found by name.
        long oiu = update("INSERT INTO oiu (usr_key, orc_key, app_instance_key) SELECT ?, ?, app_instance_key FROM app_instance"
                + " WHERE app_instance_name = 'SampleApp'", usr, orc);
        // One provisioned entitlement assignment per entitlement code given.
        for (String e : entitlements) {
            update("INSERT INTO ent_assign (usr_key, oiu_key, ent_list_key, ent_status) SELECT ?, ?, ent_list_key, 'Provisioned'"
                    + " FROM ent_list WHERE ent_code = ?", usr, oiu, e);
        }
        long sch = update("INSERT INTO sch (sch_status) VALUES (?)", status);
        // Attaches the checker task to the account's order through the SODCHECKER_H11 milestone.
        update("INSERT INTO osi (sch_key, orc_key, mil_key) SELECT ?, ?, mil_key FROM mil WHERE mil_name = 'SODCHECKER_H11'", sch, orc);
        return new long[] { oiu, sch };
    }

    @BeforeEach
    public void seed() throws Exception {
        // The milestone is created only when missing, so repeated seeding does not duplicate it.
        if (column("SELECT mil_key FROM mil WHERE mil_name = 'SODCHECKER_H11'").isEmpty()) {
            update("INSERT INTO mil (mil_name) VALUES ('SODCHECKER_H11')");
        }
        // Only this user holds both "Users" and "Admins" while Pending; the clean user holds only
        // "Users", and the done user holds both but is already Rejected.
        long[] a = account("h11_sod_conflict", "Pending", "Users", "Admins");
        conflictOiu = a[0];
        conflictSch = a[1];
        cleanSch = account("h11_sod_clean", "Pending", "Users")[1];
        doneSch = account("h11_sod_done", "Rejected", "Users", "Admins")[1];
    }

    @Test
    public void pendingChecksAreCompletedOrRejected() throws Exception {
        TasksTestDb.runJob("Resubmit Uninitiated Provisioning SOD Checks", Collections.<String, String>emptyMap());
        assertEquals(Arrays.asList("Rejected"), column("SELECT sch_status FROM sch WHERE sch_key = ?", conflictSch));
        assertEquals(Arrays.asList("Sample users and administrators"), column("SELECT sch_note FROM sch WHERE sch_key = ?", conflictSch));
        assertEquals(Arrays.asList("Completed"), column("SELECT sch_status FROM sch WHERE sch_key = ?", cleanSch));
        // The already Rejected task keeps a null note, so the job did not check it again.
        assertEquals(Arrays.asList((String) null), column("SELECT sch_note FROM sch WHERE sch_key = ?", doneSch));
        // A conflict marks the account's SoD check status as Failed.
        assertEquals(Arrays.asList("Failed"), column("SELECT oiu_sod_check_status FROM oiu WHERE oiu_key = ?", conflictOiu));
    }
}
