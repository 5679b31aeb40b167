/*
 * Runs the stored OPAM Catalog Synchronization job against a local HTTPS server and checks the
 * tags it writes into the catalog rows of entitlements. Setup picks a free port, starts the
 * server, points the JVM trust store at the same keystore file and stores the port in the OPAM
 * Server IT resource; teardown stops the server and restores the tags and port. Catalog rows start
 * as "stale", so a changed value shows the job wrote it. The integration flag is switched back on
 * after each test, because one test switches it off.
 */
package oracle.iam.opamintg.scheduletasks;

import static oracle.iam.notification.TasksTestDb.column;
import static oracle.iam.notification.TasksTestDb.update;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import com.sun.net.httpserver.HttpsServer;

import oracle.iam.notification.TasksTestDb;
import opam.server.OPAMServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The privileged-account catalog sync tags the entitlements' catalog items from the stand-in server. */
public class OPAMCatalogSyncJobTest {

    private static final String JOB = "OPAM Catalog Synchronization";
    private static HttpsServer server;

    @BeforeAll
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed again so that
        // the server can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File keystore = new File(System.getProperty("java.io.tmpdir"), "h11-opam-keystore.p12");
        System.setProperty("oim.opam.port", String.valueOf(port));
        System.setProperty("oim.opam.keystore", keystore.getPath());
        // The port and keystore properties are set before start, and the trust store then names
        // the same keystore file, so the job's HTTPS calls accept the server's certificate.
        server = OPAMServer.start();
        System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Upsert: the Port value of the OPAM Server IT resource is inserted, or replaced by the
        // chosen port if the row already exists.
        update("INSERT INTO svp (svr_key, spd_key, svp_field_value) SELECT svr_key, spd_key, ? FROM svr JOIN spd ON spd.svd_key = svr.svd_key"
                + " WHERE svr_name = 'OPAM Server' AND spd_field_name = 'Port' ON DUPLICATE KEY UPDATE svp_field_value = VALUES(svp_field_value)",
                String.valueOf(port));
        update("UPDATE catalog SET OPAM_TAGS = 'stale'");
    }

    @AfterAll
    public static void stopServer() throws Exception {
        server.stop(0);
        // Only rows still "stale" go back to null, so the tags the job wrote remain.
        update("UPDATE catalog SET OPAM_TAGS = NULL WHERE OPAM_TAGS = 'stale'");
        // Sets 18443 on every Port field value, not only on the OPAM server's.
        update("UPDATE svp SET svp_field_value = '18443' WHERE spd_key IN (SELECT spd_key FROM spd WHERE spd_field_name = 'Port')");
    }

    @AfterEach
    public void enable() throws Exception {
        // Runs after each test, so the flag switched off by refusesWithoutTheFeatureFlag does not
        // disable the job for later tests.
        update("UPDATE pty SET pty_value = 'true' WHERE pty_keyword = 'OIM.OPAM.Integration'");
    }

    /**
     * Reads the tags of the entitlement whose code contains "~cn=<group>,"; for example, group
     * Engineering gives the pattern "%~cn=Engineering,%". get(0) throws if no row matches.
     */
    private static String tags(String group) throws Exception {
        return column("SELECT OPAM_TAGS FROM catalog JOIN ent_list ON catalog.entity_key = ent_list.ent_list_key"
                + " AND catalog.entity_type = 'Entitlement' WHERE ent_list.ent_code LIKE ?", "%~cn=" + group + ",%").get(0);
    }

    @Test
    public void groupsTargetsBecomeCatalogTags() throws Exception {
        TasksTestDb.runJob(JOB, Collections.<String, String>emptyMap());
        // Tags are separated by spaces and compared as a set, so their order does not matter.
        assertEquals(new HashSet<String>(Arrays.asList("build-server", "db-prod")), new HashSet<String>(Arrays.asList(tags("Engineering").split(" "))));
        assertEquals("hr-portal", tags("Managers"));
        // The Users entitlement keeps "stale", showing that the job did not rewrite it.
        assertEquals("stale", column("SELECT OPAM_TAGS FROM catalog JOIN ent_list ON catalog.entity_key = ent_list.ent_list_key"
                + " WHERE ent_code = 'Users'").get(0));
    }

    @Test
    public void refusesWithoutTheFeatureFlag() throws Exception {
        update("UPDATE pty SET pty_value = 'false' WHERE pty_keyword = 'OIM.OPAM.Integration'");
        // With the flag off, the job must fail with a message containing "disabled".
        Exception e = assertThrows(Exception.class, () -> TasksTestDb.runJob(JOB, Collections.<String, String>emptyMap()));
        assertTrue(e.getMessage().contains("disabled"), e.getMessage());
    }

    @Test
    public void unknownServerITResourceIsReported() throws Exception {
        Exception e = assertThrows(RuntimeException.class,
                () -> TasksTestDb.runJob(JOB, Collections.singletonMap("OPAM Server IT Resource", "No Such Server")));
        assertTrue(e.getMessage().contains("Could not find OPAM server IT resource [No Such Server]"), e.getMessage());
        // Sets the stored IT resource parameter back to "OPAM Server" for later runs.
        update("UPDATE job_param SET param_value = 'OPAM Server' WHERE job_name = ? AND param_name = 'OPAM Server IT Resource'", JOB);
    }
}
