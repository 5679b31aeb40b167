// Boots the identity server in this JVM, logs in with OIMClient and, through the request and provisioning
// services' delegates: submits a request that provisions the sample resource to a user (its orchestration
// runs the validation, pre-process, action and post-process handlers), grants the account an entitlement
// and revokes it (RevokeEntitlementActionHandler). After scripts/setup-db.sh and the build:
//   java -cp target/classes:$(cat target/classpath.txt) examples/ProvisioningExample.java xelsysadm '<password>' xelsysadm sample-login
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.OIMServer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntityType;

public class ProvisioningExample {
    /**
     * Takes four arguments: the admin login and password, the beneficiary's login, and the account
     * login for the sample resource.
     */
    public static void main(String[] args) throws Exception {
        // The server boots in this same JVM before the client logs in.
        OIMServer.boot();
        Hashtable<String, String> env = new Hashtable<String, String>();
        // The naming environment holds just the initial context factory, set to the client's
        // WLS_CONTEXT_FACTORY constant.
        env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
        OIMClient client = new OIMClient(env);
        client.login(args[0], args[1].toCharArray());
        String user;
        // Looks up the beneficiary's usr_key by login straight from the operational data source;
        // the login is bound as a parameter rather than joined into the SQL. Only the first row is
        // read, and try-with-resources closes the statement and the connection.
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT usr_key FROM usr WHERE usr_login = ?")) {
            ps.setString(1, args[2]);
            ResultSet rs = ps.executeQuery();
            rs.next();
            user = rs.getString(1);
        }
        // A "Provision Resource" request with one target entity: Sample Resource, carrying the
        // account login as its login attribute, for the user found above.
        Request request = new Request(null, "Provision Resource", null);
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity(RequestEntityType.RESOURCE, "Sample Resource", null);
        entity.setAttribute("login", args[3]);
        request.addTargetEntity(new Beneficiary(user), entity);
        RequestService requests = client.getService(RequestService.class);
        // submitRequest returns the request id, and the request's status is read back at once.
        String id = requests.submitRequest(request);
        System.out.println("Request " + id + ": " + requests.getBasicRequestData(id).getRequestStatus());

        ProvisioningService provisioning = client.getService(ProvisioningService.class);
        List<Account> accounts = provisioning.getAccountsProvisionedToUser(user);
        // The last account in the returned list is the one used below.
        Account account = accounts.get(accounts.size() - 1);
        System.out.println("Account " + account.getAccountID() + ": " + account.getAccountStatus() + " " + account.getAccountData().getData());
        // Fetched through Platform rather than the client; the first entitlement whose code equals
        // Users is used.
        Entitlement users = Platform.getService(EntitlementService.class)
                .findEntitlements(new SearchCriteria("entitlementCode", "Users", SearchCriteria.Operator.EQUAL), null).get(0);
        // The account id is a string, parsed to long for grantEntitlement.
        provisioning.grantEntitlement(Long.parseLong(account.getAccountID()), users);
        System.out.println("Entitlements: " + provisioning.getEntitlementsForUser(user));
        // Revokes the first entitlement in the user's list, which is fetched again here.
        provisioning.revokeEntitlement(provisioning.getEntitlementsForUser(user).get(0));
        System.out.println("Entitlements after the revoke: " + provisioning.getEntitlementsForUser(user));
        // Ends the client session.
        client.logout();
    }
}
