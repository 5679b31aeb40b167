/*
 * Exercises the provisioning service through a logged-in client on the SampleApp instance. It
 * covers the account lifecycle, access checks granted by administrator status or by authz_scope
 * rows, entitlement search with NOT_EQUAL, refusal of provisioning without enough scope, and
 * entitlement grant and revoke with their event trail. One client logs in before all tests and
 * logs out after them. login() also reads the SampleApp keys and the UD_SAMPLE form key, which
 * provision() and several tests need, so these static fields must be set before any test runs.
 * Each test makes its own user through ProvisioningTestSupport.newUser and works only on that
 * user's accounts.
 */
package oracle.iam.provisioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.EntitlementActions;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * ProvisioningService through OIMClient and its delegate, on the sample application instance.
 */
class ProvisioningServiceTest {

    /**
     * Static and shared by every test; set in login() and released in logout().
     */
    private static OIMClient client;
    private static ProvisioningService service;
    /**
     * Built in login() from the SampleApp row's three keys; provision() and the tests place
     * accounts on it.
     */
    private static ApplicationInstance sampleApp;
    /**
     * Key of the UD_SAMPLE form, passed as the form of every AccountData built here.
     */
    private static String form;

    @BeforeAll
    static void login() throws Exception {
        client = ProvisioningTestSupport.login();
        service = client.getService(ProvisioningService.class);
        // CONCAT packs the three keys into one column, so the single-column helper can return them
        // as one string.
        List<String> ai = ProvisioningTestSupport.column("SELECT CONCAT(app_instance_key, ',', object_key, ',', itresource_key) FROM app_instance"
                + " WHERE app_instance_name = 'SampleApp'");
        // The split order follows the CONCAT: app instance key, object key, then IT resource key,
        // passed to the constructor in that order. For example, "12,5,7" gives instance 12, object
        // 5, resource 7.
        String[] keys = ai.get(0).split(",");
        sampleApp = new ApplicationInstance(Long.parseLong(keys[0]), Long.parseLong(keys[1]), Long.parseLong(keys[2]));
        form = ProvisioningTestSupport.column("SELECT sdk_key FROM sdk WHERE sdk_name = 'UD_SAMPLE'").get(0);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    /**
     * Provisions a SampleApp account whose only form field is the login, and returns the new
     * account id used by later calls.
     */
    private static long provision(String user, String login) throws Exception {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("UD_SAMPLE_LOGIN", login);
        return service.provision(user, new Account(sampleApp, new AccountData(form, data)));
    }

    @Test
    void accountRoundTrip() throws Exception {
        String user = ProvisioningTestSupport.newUser("acct");
        long id = provision(user, "acct-login");
        Account account = service.getAccountDetails(id);
        assertEquals("Provisioned", account.getAccountStatus());
        assertEquals("acct-login", account.getAccountData().getData().get("UD_SAMPLE_LOGIN"));
        assertEquals(sampleApp.getApplicationInstanceKey(), account.getAppInstance().getApplicationInstanceKey());
        assertTrue(service.isApplicationInstanceProvisionedToUser(user, sampleApp));
        // The last Account CREATE events must be the validation handler, then the action handler,
        // both COMPLETED, in this order.
        assertEquals(List.of("validation:DefaultActionValidationHandler:COMPLETED",
                "action:oracle.iam.provisioning.handlers.ProvisioningActionHandler:COMPLETED"),
                ProvisioningTestSupport.lastEvents("Account", "CREATE"));

        service.disable(id);
        assertEquals("Disabled", service.getAccountDetails(id).getAccountStatus());
        // Disabling an account that is already disabled throws, so the service checks the current
        // state first.
        assertThrows(ImproperAccountStateException.class, () -> service.disable(id));
        service.enable(id);
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("UD_SAMPLE_LOGIN", "acct-login2");
        Account changed = new Account(sampleApp, new AccountData(form, data));
        // modify finds the account by the id set here as a string; the new data replaces the
        // login.
        changed.setAccountID(String.valueOf(id));
        service.modify(changed);
        account = service.getAccountDetails(id);
        // After enable the status reads "Enabled", not the original "Provisioned".
        assertEquals("Enabled", account.getAccountStatus());
        assertEquals("acct-login2", account.getAccountData().getData().get("UD_SAMPLE_LOGIN"));
        // Still one account after the modify, so modify did not add a second account.
        assertEquals(1, service.getAccountsProvisionedToUser(user).size());

        service.revoke(id);
        assertEquals("Revoked", service.getAccountDetails(id).getAccountStatus());
        // Once revoked, the instance no longer counts as provisioned to the user.
        assertFalse(service.isApplicationInstanceProvisionedToUser(user, sampleApp));
    }

    @Test
    void authorizationGrantsAdministratorsAndScopedUsersOnly() throws Exception {
        // Key of the administrator login, which passes the check below without any scope row.
        String admin = ProvisioningTestSupport.column("SELECT usr_key FROM usr WHERE usr_login = 'xelsysadm'").get(0);
        String user = ProvisioningTestSupport.newUser("authz");
        assertTrue(CommonUtil.hasAccessForAppInstance(admin, ApplicationInstanceActions.VIEW_SEARCH));
        assertFalse(CommonUtil.hasAccessForAppInstance(user, ApplicationInstanceActions.VIEW_SEARCH));
        // One scope row for APPLICATION_INSTANCE and VIEW_SEARCH is enough to grant that action to
        // a plain user.
        ProvisioningTestSupport.update("INSERT INTO authz_scope (usr_key, resource, action) VALUES (?, 'APPLICATION_INSTANCE', 'VIEW_SEARCH')", user);
        assertTrue(CommonUtil.hasAccessForAppInstance(user, ApplicationInstanceActions.VIEW_SEARCH));
        // The application instance scope does not carry over to entitlements.
        assertFalse(CommonUtil.hasAccessForEntitlement(user, EntitlementActions.VIEW_SEARCH));
    }

    @Test
    void entitlementSearchWithNotEqualOnANumericKey() throws Exception {
        EntitlementService entitlements = Platform.getService(EntitlementService.class);
        // Null criteria return every entitlement; at least one must exist for get(0) below.
        List<Entitlement> all = entitlements.findEntitlements(null, null);
        List<Entitlement> others = entitlements.findEntitlements(
                new SearchCriteria("entitlementKey", all.get(0).getEntitlementKey(), SearchCriteria.Operator.NOT_EQUAL), null);
        assertEquals(all.size() - 1, others.size());
    }

    @Test
    void provisioningIsRefusedUnlessTheAuthorizationEngineAllowsIt() throws Exception {
        String user = ProvisioningTestSupport.newUser("carol");
        // Stores a SHA2-256 hash of "carol-pw", so that the login below with that password
        // succeeds.
        ProvisioningTestSupport.update("UPDATE usr SET usr_password = SHA2('carol-pw', 256) WHERE usr_key = ?", user);
        OIMClient carol = ProvisioningTestSupport.login(ProvisioningTestSupport.column("SELECT usr_login FROM usr WHERE usr_key = ?", user).get(0),
                "carol-pw");
        try {
            ProvisioningService own = carol.getService(ProvisioningService.class);
            Account account = new Account(sampleApp, new AccountData(form, new HashMap<String, Object>()));
            // With no scope row, provisioning is denied and no account is created, as the next
            // line checks.
            assertThrows(AccessDeniedException.class, () -> own.provision(user, account));
            assertTrue(service.getAccountsProvisionedToUser(user).isEmpty());
            ProvisioningTestSupport.update("INSERT INTO authz_scope (usr_key, resource, action) VALUES (?, 'APPLICATION_INSTANCE', 'VIEW_SEARCH')", user);
            // VIEW_SEARCH alone still does not allow provisioning.
            assertThrows(AccessDeniedException.class, () -> own.provision(user, account));
            ProvisioningTestSupport.update("INSERT INTO authz_scope (usr_key, resource, action) VALUES (?, 'APPLICATION_INSTANCE', 'MODIFY')", user);
            // With MODIFY added next to VIEW_SEARCH, the same call succeeds and creates one
            // account.
            own.provision(user, account);
            assertEquals(1, service.getAccountsProvisionedToUser(user).size());
        } finally {
            carol.logout();
        }
    }

    @Test
    void revokingAnEntitlementRunsRevokeEntitlementActionHandler() throws Exception {
        String user = ProvisioningTestSupport.newUser("ent");
        long id = provision(user, "ent-login");
        // Key of the entitlement with code Users; it is granted on the account just provisioned.
        long users = Long.parseLong(ProvisioningTestSupport.column("SELECT ent_list_key FROM ent_list WHERE ent_code = 'Users'").get(0));
        service.grantEntitlement(id, new Entitlement(users, "Users"));
        assertTrue(service.isEntitlementProvisionedToUser(user, new Entitlement(users, "Users")));
        List<EntitlementInstance> granted = service.getEntitlementsForUser(user);
        assertEquals(1, granted.size());

        // Revokes the single granted instance, which leaves the user with no entitlements.
        service.revokeEntitlement(granted.get(0));
        assertTrue(service.getEntitlementsForUser(user).isEmpty());
        // The revoke event trail is the validation handler, then RevokeEntitlementActionHandler,
        // both COMPLETED.
        assertEquals(List.of("validation:DefaultActionValidationHandler:COMPLETED",
                "action:RevokeEntitlementActionHandler:COMPLETED"), ProvisioningTestSupport.lastEvents("Entitlement", "REVOKE"));
        // A second revoke of the same instance throws, because nothing is provisioned any more.
        assertThrows(EntitlementNotProvisionedException.class, () -> service.revokeEntitlement(granted.get(0)));
    }
}
