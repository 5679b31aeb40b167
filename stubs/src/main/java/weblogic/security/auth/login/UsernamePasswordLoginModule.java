// Stand-in for the application server's user name/password JAAS login module and the security realm
// behind it: checks the login against the identity schema's active users (table usr, which keeps the
// hex SHA-256 of each password) through the data source the server binds in its JNDI
// (jdbc/operationsDB), and gives the subject the user, the user's roles (ugp via rug) and the user's
// details (usr_key, usr_login, usr_email). Code running in the server logs in as a user with the
// signature of the user's login instead of a password.
package weblogic.security.auth.login;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.sql.DataSource;

import com.sun.security.auth.UserPrincipal;

import weblogic.jndi.WLInitialContextFactory;
import weblogic.security.principal.WLSGroupImpl;

public class UsernamePasswordLoginModule implements LoginModule {
    public static final String DATA_SOURCE = "jdbc/operationsDB";
    private static final byte[] SIGNING_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private Subject subject;
    private CallbackHandler callbackHandler;
    private String user;
    private final Set<java.security.Principal> principals = new HashSet<java.security.Principal>();
    private HashMap<String, Object> details;

    /**
     * options are ignored here; the server's module takes the server URL from its url option or a
     * URL callback and authenticates against that server.
     */
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
            Map<String, ?> options) {
        this.subject = subject;
        this.callbackHandler = callbackHandler;
    }

    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("user");
        PasswordCallback password = new PasswordCallback("password", false);
        try {
            callbackHandler.handle(new Callback[] { name, password });
        } catch (Exception e) {
            throw (LoginException) new LoginException(e.getMessage()).initCause(e);
        }
        user = name.getName();
        char[] given = password.getPassword();
        try {
            DataSource ds = (DataSource) new WLInitialContextFactory().getInitialContext(null).lookup(DATA_SOURCE);
            try (Connection con = ds.getConnection()) {
                PreparedStatement ps = con.prepareStatement("SELECT usr_key, usr_login, usr_email, usr_password = SHA2(?, 256)"
                        + " FROM usr WHERE usr_login = ? AND usr_status = 'Active'");
                ps.setString(1, given == null ? "" : new String(given));
                ps.setString(2, user);
                ResultSet rs = ps.executeQuery();
                if (!rs.next() || !(rs.getBoolean(4) || Arrays.equals(given, signature(user)))) {
                    throw new FailedLoginException("Authentication failed for user " + user);
                }
                details = new HashMap<String, Object>();
                details.put("usr_key", rs.getString("usr_key"));
                details.put("usr_login", rs.getString("usr_login"));
                details.put("usr_email", rs.getString("usr_email"));
                ps = con.prepareStatement("SELECT ugp.ugp_name FROM rug JOIN ugp ON rug.ugp_key = ugp.ugp_key WHERE rug.usr_key = ?");
                ps.setLong(1, rs.getLong("usr_key"));
                rs = ps.executeQuery();
                principals.add(new UserPrincipal(user));
                while (rs.next()) {
                    principals.add(new WLSGroupImpl(rs.getString(1)));
                }
            }
        } catch (LoginException e) {
            throw e;
        } catch (Exception e) {
            throw (LoginException) new LoginException(e.getMessage()).initCause(e);
        }
        return true;
    }

    /**
     * The password that logs in code running in this server as the given user: a signature of the
     * user's login with a key that only this JVM holds.
     */
    public static char[] signature(String user) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(String.valueOf(user).getBytes(StandardCharsets.UTF_8))).toCharArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean commit() {
        subject.getPrincipals().addAll(principals);
        subject.getPublicCredentials().add(details);
        return true;
    }

    public boolean abort() {
        principals.clear();
        details = null;
        return true;
    }

    public boolean logout() {
        subject.getPrincipals().removeAll(principals);
        subject.getPublicCredentials().remove(details);
        return true;
    }
}
