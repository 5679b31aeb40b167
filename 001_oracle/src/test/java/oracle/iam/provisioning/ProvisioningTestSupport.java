/*
 * Static helpers for the provisioning tests. login boots the server in this JVM and signs a client
 * in. newUser, update, column and lastEvents work directly on the operational data source, and
 * each opens its own connection, which try-with-resources closes. lastEvents builds on column to
 * list the events of the most recent orchestration process.
 */
package oracle.iam.provisioning;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.OIMServer;
import oracle.iam.platform.Platform;

/**
 * A server booted in this JVM (schema of scripts/setup-db.sh), a logged-in client and test users.
 */
public final class ProvisioningTestSupport {

    private ProvisioningTestSupport() {
    }

    public static OIMClient login() throws Exception {
        return login("xelsysadm", "<password>");
    }

    /**
     * boot runs on every login, so the client always finds a server in this JVM to reach. The
     * environment only sets the initial context factory.
     */
    public static OIMClient login(String user, String password) throws Exception {
        OIMServer.boot();
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
        OIMClient client = new OIMClient(env);
        client.login(user, password.toCharArray());
        return client;
    }

    /**
     * @return the key of a new user
     */
    public static String newUser(String prefix) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("INSERT INTO usr (usr_login, usr_first_name, usr_last_name) VALUES (?, 'Test', ?)",
                        Statement.RETURN_GENERATED_KEYS)) {
            // The nanoTime suffix keeps logins distinct between calls. The same login is also
            // stored as the last name.
            String login = prefix + System.nanoTime();
            ps.setString(1, login);
            ps.setString(2, login);
            ps.executeUpdate();
            // RETURN_GENERATED_KEYS makes the new row's usr key available, and it is read as a
            // string from the first key column.
            ResultSet rs = ps.getGeneratedKeys();
            rs.next();
            return rs.getString(1);
        }
    }

    public static void update(String sql, Object... args) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            // Arguments bind in order to the ? placeholders; JDBC parameter indexes start at 1.
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * @return the first column of the rows of a query
     */
    public static List<String> column(String sql, Object... args) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ResultSet rs = ps.executeQuery();
            List<String> values = new ArrayList<String>();
            while (rs.next()) {
                values.add(rs.getString(1));
            }
            return values;
        }
    }

    /**
     * @return "stage:handler:status" of the events of the latest orchestration of the entity type and operation
     */
    public static List<String> lastEvents(String entityType, String operation) throws Exception {
        // MAX(id) picks the highest process id for the entity type and operation, taken here as
        // the latest process. ORDER BY id lists its events in the order they were stored. When no
        // process matches, the subquery gives NULL and the list comes back empty.
        return column("SELECT CONCAT(stage, ':', name, ':', status) FROM orchevents WHERE processid = (SELECT MAX(id) FROM orchprocess"
                + " WHERE entitytype = ? AND operation = ?) ORDER BY id", entityType, operation);
    }
}
