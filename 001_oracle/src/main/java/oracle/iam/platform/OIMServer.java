package oracle.iam.platform;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.SchedulerServiceImpl;

/**
 * Starts the identity server: boots the platform from its bean definitions and runs a command:
 * <pre>
 *   job "&lt;job name&gt;" [attribute=value ...]
 * </pre>
 * runs a stored job once, now, after saving the given attribute values to it.
 */
public final class OIMServer {

    private OIMServer() {
    }

    public static void main(String[] args) throws Exception {
        // Exit code 2 marks a usage error; 1 marks a job that was refused.
        if (args.length < 2 || !"job".equals(args[0])) {
            System.err.println("usage: OIMServer job \"<job name>\" [attribute=value ...]");
            System.exit(2);
        }
        // Command line order is kept. A repeated attribute keeps its last value.
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            // eq < 1 rejects both an argument without "=" and one with an empty name.
            if (eq < 1) {
                System.err.println("Not an attribute=value pair: " + args[i]);
                System.exit(2);
            }
            values.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        boot();
        try {
            ((SchedulerServiceImpl) Platform.getService(SchedulerService.class)).runJob(args[1], values);
            // The background tasks the job submitted run in order: wait for them before the JVM ends.
            Platform.getService(AsyncService.class).submit(new AsyncTask() {
                public void execute() {
                }
            }).get();
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Boots the platform: loads its beans, which bind the remote service beans into the naming
     * service, and reads its configuration.
     */
    public static void boot() {
        // Reading the configuration is what boots the platform; the returned value is not needed.
        Platform.getConfiguration();
    }
}
