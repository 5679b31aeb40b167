/*
 * Forwards every provisioning operation to the injected ProvisioningService inside the caller's
 * context. Each method first restores the context from the wrapped context string and makes
 * exactly one delegate call with its other arguments unchanged. It then pops the context in a
 * finally block, so the loaded context is removed on return and on any exception. Results and
 * declared exceptions of the delegate pass through as they are. The bean adds no checks, caching
 * or conversion of its own. setProvisioningService must run before any other method.
 */
package oracle.iam.provisioning.impl;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.api.ProvisioningServiceExtended;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkProvisioningException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

/**
 * Server bean behind ProvisioningServiceDelegate: runs each call of the provisioning service in the
 * caller's context.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ProvisioningServiceEJB implements ProvisioningServiceExtended {

	// This is set through setProvisioningService. Every method reads it without a check, so a call
	// before the setter throws NullPointerException, and the finally block still pops the context.
	private ProvisioningService provisioningService;

	public void setProvisioningService(ProvisioningService provisioningService) {
		this.provisioningService = provisioningService;
	}

	// The return value is computed before the finally pop runs, so the context is still loaded
	// while provision works.
	public long provisionx(String userId, Account account, String wrappedContext) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.provision(userId, account);
		} finally {
			ContextManager.popContext();
		}
	}

	// ImproperAccountStateException from the delegate passes through unchanged, as do the other
	// declared exceptions.
	public void enablex(long accountId, String wrappedContext) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.enable(accountId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Uses the same wrapping as enablex, forwarding to disable with the account id unchanged.
	public void disablex(long accountId, String wrappedContext) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.disable(accountId);
		} finally {
			ContextManager.popContext();
		}
	}

	// The Account object goes to modify as the same reference. This bean reads none of its fields.
	public void modifyx(Account account, String wrappedContext) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.modify(account);
		} finally {
			ContextManager.popContext();
		}
	}

	// Revokes the whole account by id. Revoking a single entitlement goes through
	// revokeEntitlementx instead.
	public void revokex(long accountId, String wrappedContext) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.revoke(accountId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Forwards the account id and Entitlement to grantEntitlement.
	// EntitlementAlreadyProvisionedException and the other declared exceptions reach the caller as
	// thrown.
	public void grantEntitlementx(long accountId, Entitlement entitlement, String wrappedContext) throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.grantEntitlement(accountId, entitlement);
		} finally {
			ContextManager.popContext();
		}
	}

	// Takes an EntitlementInstance rather than an account id. EntitlementNotProvisionedException
	// passes through.
	public void revokeEntitlementx(EntitlementInstance entitlementInstance, String wrappedContext) throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.revokeEntitlement(entitlementInstance);
		} finally {
			ContextManager.popContext();
		}
	}

	// Forwards the instance to updateEntitlement as the same reference.
	public void updateEntitlementx(EntitlementInstance entitlementInstance, String wrappedContext) throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.updateEntitlement(entitlementInstance);
		} finally {
			ContextManager.popContext();
		}
	}

	// In this bulk form the raw List is passed unchecked, which the class-level SuppressWarnings
	// allows. Only BulkProvisioningException is declared.
	public void grantEntitlementsx(long accountId, List entitlements, String wrappedContext) throws BulkProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.grantEntitlements(accountId, entitlements);
		} finally {
			ContextManager.popContext();
		}
	}

	// Bulk revocation of entitlement instances, forwarded as one delegate call rather than one
	// call per instance.
	public void revokeEntitlementsx(List entitlementInstances, String wrappedContext) throws BulkProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.revokeEntitlements(entitlementInstances);
		} finally {
			ContextManager.popContext();
		}
	}

	// Bulk update, with the same single-call wrapping as the other bulk methods.
	public void updateEntitlementsx(List entitlementInstances, String wrappedContext) throws BulkProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.updateEntitlements(entitlementInstances);
		} finally {
			ContextManager.popContext();
		}
	}

	// This overload has no criteria and forwards to the one-argument getAccountsProvisionedToUser.
	public List<Account> getAccountsProvisionedToUserx(String userId, String wrappedContext) throws UserNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getAccountsProvisionedToUser(userId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Criteria and configParams go through as given, so the delegate applies any filtering they
	// carry.
	public List<Account> getAccountsProvisionedToUserx(String userId, SearchCriteria criteria, HashMap configParams, String wrappedContext) throws UserNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getAccountsProvisionedToUser(userId, criteria, configParams);
		} finally {
			ContextManager.popContext();
		}
	}

	// Looks up a single instance by id. The delegate's not-found exception passes through.
	public EntitlementInstance getEntitlementInstancex(long entitlementInstanceId, String wrappedContext) throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getEntitlementInstance(entitlementInstanceId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Array form of getEntitlementInstancex. The array reference is forwarded as is, in one call.
	public List<EntitlementInstance> getEntitlementInstancesx(long[] entitlementInstanceIds, String wrappedContext) throws GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getEntitlementInstances(entitlementInstanceIds);
		} finally {
			ContextManager.popContext();
		}
	}

	// This overload has no criteria and forwards to the one-argument getEntitlementsForUser.
	public List<EntitlementInstance> getEntitlementsForUserx(String userId, String wrappedContext) throws UserNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getEntitlementsForUser(userId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Criteria form. The criteria and config map reach the delegate unchanged.
	public List<EntitlementInstance> getEntitlementsForUserx(String userId, SearchCriteria criteria, HashMap configParams, String wrappedContext) throws UserNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getEntitlementsForUser(userId, criteria, configParams);
		} finally {
			ContextManager.popContext();
		}
	}

	// Returns the delegate's boolean unchanged.
	public boolean isApplicationInstanceProvisionedToUserx(String userId, ApplicationInstance applicationInstance, String wrappedContext) throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.isApplicationInstanceProvisionedToUser(userId, applicationInstance);
		} finally {
			ContextManager.popContext();
		}
	}

	// Entitlement counterpart of isApplicationInstanceProvisionedToUserx, with the same wrapping.
	public boolean isEntitlementProvisionedToUserx(String userId, Entitlement entitlement, String wrappedContext) throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException, AccessDeniedException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.isEntitlementProvisionedToUser(userId, entitlement);
		} finally {
			ContextManager.popContext();
		}
	}

	// Looks up a single account by id. getAccountDetailsx(long[], ...) is the batch form.
	public Account getAccountDetailsx(long accountId, String wrappedContext) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getAccountDetails(accountId);
		} finally {
			ContextManager.popContext();
		}
	}

	// Batch form, forwarding the whole id array as one call.
	public List<Account> getAccountDetailsx(long[] accountIds, String wrappedContext) throws GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getAccountDetails(accountIds);
		} finally {
			ContextManager.popContext();
		}
	}

	// Forwards the user id and the application instance key to the delegate.
	public List<Account> getUserAccountDetailsInApplicationInstancex(String userId, long applicationInstanceKey, String wrappedContext) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getUserAccountDetailsInApplicationInstance(userId, applicationInstanceKey);
		} finally {
			ContextManager.popContext();
		}
	}

	// Returns the Account the delegate builds for the user and instance. This bean does not store
	// it.
	public Account prepopulateAccountDatax(String userId, ApplicationInstance applicationInstance, String wrappedContext) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.prepopulateAccountData(userId, applicationInstance);
		} finally {
			ContextManager.popContext();
		}
	}

	// The password array is forwarded as the same reference. This bean neither copies nor clears
	// it.
	public void changeAccountPasswordx(long accountId, char[] newPassword, String wrappedContext) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.changeAccountPassword(accountId, newPassword);
		} finally {
			ContextManager.popContext();
		}
	}

	// Returns the delegate's list as is.
	public List<Account> getPasswordResettableAccountsForUserx(String userId, String wrappedContext) throws UserNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			return provisioningService.getPasswordResettableAccountsForUser(userId);
		} finally {
			ContextManager.popContext();
		}
	}

	// The ACCOUNT_TYPE constant, which is Primary, Secondary or ServiceAccount, passes to
	// changeAccountType unchanged.
	public void changeAccountTypex(long accountId, Account.ACCOUNT_TYPE accountType, String wrappedContext) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		ContextManager.loadWrappedContext(wrappedContext);
		try {
			provisioningService.changeAccountType(accountId, accountType);
		} finally {
			ContextManager.popContext();
		}
	}
}
