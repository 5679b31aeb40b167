// Boots the identity server in this JVM, logs in with OIMClient, calls ApplicationInstanceInternalService
// through getService, prints what comes back and logs out. After scripts/setup-db.sh and the build:
//   java -cp target/classes:$(cat target/classpath.txt) examples/ClientExample.java xelsysadm '<password>'
import java.util.Hashtable;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.OIMServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceInternalService;

public class ClientExample {
    public static void main(String[] args) throws Exception {
        // The server runs inside this JVM, so it is booted before the client is built and before
        // it logs in.
        OIMServer.boot();
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
        OIMClient client = new OIMClient(env);
        try {
            // Needs the login name and password as the first two arguments; if either is missing,
            // the array index throws before any login. The value login returns is printed as the
            // roles.
            System.out.println("Logged in as " + args[0] + ", roles " + client.login(args[0], args[1].toCharArray()));
        } catch (LoginException e) {
            System.out.println("Login refused: " + e);
            // Exits with status 1 so that no service call runs without a login.
            System.exit(1);
        }
        ApplicationInstanceInternalService service = client.getService(ApplicationInstanceInternalService.class);
        System.out.println("IT resource instances: " + service.findITResourceInstances(null, null));
        System.out.println("Resource objects named Sample*: " + service.findResourceObjects(
                new SearchCriteria("name", "Sample", SearchCriteria.Operator.BEGINS_WITH), null));
        System.out.println("Parent form of Sample Resource: " + service.findParentFormDetailsForObject("Sample Resource"));
        System.out.println("Child forms of UD_SAMPLE: " + service.findChildForms("UD_SAMPLE"));
        client.logout();
        System.out.println("Logged out");
    }
}
