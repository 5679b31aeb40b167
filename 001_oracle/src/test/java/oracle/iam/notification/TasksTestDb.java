package oracle.iam.notification;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.SchedulerServiceImpl;

/**
 * Helpers of the clean-up job and notification tests: SQL on the identity schema (loaded by scripts/setup-db.sh), running a
 * stored job as the server's start does, and the mailbox folder of the stand-in mail servers.
 */
public final class TasksTestDb {

    public static final File MAILBOX = new File(System.getProperty("java.io.tmpdir"), "oim-test-mailbox");
    static {
        // The property is set when this class loads, before any test sends mail.
        System.setProperty("oim.mailbox.dir", MAILBOX.getPath());
        // listFiles returns null when the folder does not exist yet.
        File[] old = MAILBOX.listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
    }

    private TasksTestDb() {
    }

    /**
     * @return the generated key of an insert, else the update count
     */
    public static long update(String sql, Object... args) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            int n = ps.executeUpdate();
            ResultSet rs = ps.getGeneratedKeys();
            // An INSERT with no generated key returns its update count, which is 0 when INSERT
            // IGNORE skipped the row. The caller cannot tell a key from a count.
            return sql.trim().toUpperCase().startsWith("INSERT") && rs.next() ? rs.getLong(1) : n;
        }
    }

    /**
     * @return the first column of each row
     */
    public static List<String> column(String sql, Object... args) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            List<String> values = new ArrayList<String>();
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                values.add(rs.getString(1));
            }
            return values;
        }
    }

    /**
     * Runs the stored job as the server's start does, and waits for the background tasks it submitted.
     */
    public static void runJob(String job, Map<String, String> values) throws Exception {
        ((SchedulerServiceImpl) Platform.getService(SchedulerService.class)).runJob(job, values);
        // An empty task is queued after those the job submitted. Waiting for it covers them only
        // if the async service runs tasks in submission order.
        Platform.getService(AsyncService.class).submit(new AsyncTask() {
            public void execute() {
            }
        }).get();
    }

    /**
     * @return the contents of the mailbox files that contain the text
     */
    public static List<String> mails(String text) throws Exception {
        List<String> found = new ArrayList<String>();
        File[] files = MAILBOX.listFiles();
        for (File f : files == null ? new File[0] : files) {
            // Every file is read in full as UTF-8 on each call.
            String s = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            if (s.contains(text)) {
                found.add(s);
            }
        }
        return found;
    }
}
