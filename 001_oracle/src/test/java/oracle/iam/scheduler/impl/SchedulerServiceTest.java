/*
 * Checks that SchedulerServiceImpl runs a stored job by name, passes typed attribute values to its
 * task, and persists what the task writes back. Before each test, rows for one job and its two
 * Long parameters are written straight into the job tables, so every test starts from Counter 10
 * and Step 1. The tests then run the job and read the stored Counter through SQL.
 */
package oracle.iam.scheduler.impl;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.TaskSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A stored job run by name keeps what its task writes back. */
public class SchedulerServiceTest {

    /**
     * Job name used by the seed rows, the counter query and every runJob call.
     */
    private static final String JOB = "h6 Counting Job";

    /** Adds the step to the counter and writes the new counter back into its job. */
    public static class CountingTask extends TaskSupport {
        /**
         * Gets Counter and Step as Long values, so the scheduler must convert the stored strings
         * before calling. It then loads its own job by getName(), sets the new Counter and saves
         * the job. Example: 10 + 1 stores 11.
         */
        public void execute(HashMap attributes) throws Exception {
            long next = (Long) attributes.get("Counter") + (Long) attributes.get("Step");
            SchedulerService scheduler = Platform.getService(SchedulerService.class);
            JobDetails job = scheduler.getJobDetail(getName());
            job.getAttributes().get("Counter").setValue(next);
            scheduler.updateJob(job);
        }

        public HashMap getAttributes() {
            return null;
        }

        public void setAttributes() {
        }
    }

    /**
     * Binds each argument as a string to the 1-based placeholders in order, then runs the
     * statement on a fresh connection that closes afterwards.
     */
    private static void update(String sql, String... args) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setString(i + 1, args[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Returns Counter as the stored text, for example "11". It expects the row to exist, which the
     * seed guarantees.
     */
    private static String counter() throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = c.prepareStatement("SELECT param_value FROM job_param WHERE job_name = ? AND param_name = 'Counter'")) {
            ps.setString(1, JOB);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
        }
    }

    @BeforeEach
    public void seed() throws Exception {
        // Parameter rows are removed before the job row, then both are inserted again, so
        // leftovers from an earlier run never change the starting values.
        update("DELETE FROM job_param WHERE job_name = ?", JOB);
        update("DELETE FROM job WHERE job_name = ?", JOB);
        update("INSERT INTO job (job_name, job_class) VALUES (?, ?)", JOB, CountingTask.class.getName());
        // One multi-row insert seeds Counter 10 and Step 1, both typed Long.
        update("INSERT INTO job_param (job_name, param_name, param_type, param_value) VALUES (?, 'Counter', 'Long', '10'), (?, 'Step', 'Long', '1')", JOB, JOB);
    }

    @Test
    public void runSavesWhatTheTaskWritesBack() throws Exception {
        SchedulerServiceImpl scheduler = (SchedulerServiceImpl) Platform.getService(SchedulerService.class);
        // No overrides: 10 + 1 gives 11.
        scheduler.runJob(JOB, Collections.<String, String>emptyMap());
        assertEquals("11", counter());
        // The override Step 5 gives 11 + 5 = 16. The next assertion shows the override is also
        // saved on the job as the Long 5.
        scheduler.runJob(JOB, Collections.singletonMap("Step", "5"));
        assertEquals("16", counter());
        assertEquals(5L, scheduler.getJobDetail(JOB).getAttributes().get("Step").getValue());
    }

    @Test
    public void unknownJobAndWrongTypeAreReported() throws Exception {
        SchedulerServiceImpl scheduler = (SchedulerServiceImpl) Platform.getService(SchedulerService.class);
        // An unknown job name must fail with this exact message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> scheduler.runJob("No Such Job", Collections.<String, String>emptyMap()));
        assertEquals("Scheduler job No Such Job not found.", e.getMessage());
        // "five" cannot become a Long, so the run fails with a message naming the type. Counter
        // staying "10" shows nothing ran or was saved.
        e = assertThrows(IllegalArgumentException.class, () -> scheduler.runJob(JOB, Collections.singletonMap("Step", "five")));
        assertTrue(e.getMessage().contains("Long"), e.getMessage());
        assertEquals("10", counter());
    }
}
