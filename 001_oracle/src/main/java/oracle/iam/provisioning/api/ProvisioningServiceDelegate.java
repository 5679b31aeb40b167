/*
 * Client-side ProvisioningService in which each method becomes one call to the same-named method
 * ending in x on a ProvisioningServiceExtended bean, with the caller's wrapped context string
 * added as the last argument. The bean comes either from a JNDI lookup in the constructor or from
 * setProvisioningService, and one of these must happen before any call, since the field starts
 * null. An EJBException from the bean is replaced by its runtime cause when it has one. The
 * declared checked exceptions and other runtime exceptions pass through untouched.
 */
package oracle.iam.provisioning.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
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

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: passes each call, with the caller's wrapped context appended, to the
 * "x" method of the server bean bound in JNDI (set by Spring on the server).
 */
@SuppressWarnings("unchecked")
public class ProvisioningServiceDelegate implements ProvisioningService, Serializable {

	/**
	 * Fixed serial version; the bean reference is transient, so it is not part of the serialized
	 * form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The JNDI name that the JndiTemplate constructor looks up.
	 */
	public static final String JNDI_NAME = "ejb.stateless.ProvisioningService#oracle.iam.provisioning.api.ProvisioningServiceRemote";

	/**
	 * Transient, so after deserialization, or after the no-argument constructor, this stays null
	 * until setProvisioningService is called, and every method then fails with
	 * NullPointerException.
	 */
	private transient ProvisioningServiceExtended provisioningService;

	/**
	 * Leaves the bean unset for setProvisioningService to fill in.
	 */
	public ProvisioningServiceDelegate() {
	}

	/**
	 * A NamingException from the lookup is reported as NoSuchServiceException, so this constructor
	 * yields no delegate after a failed lookup.
	 */
	public ProvisioningServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			provisioningService = jndiTemplate.lookup(JNDI_NAME, ProvisioningServiceExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Replaces the bean used by every later call, including one obtained by JNDI.
	 */
	public void setProvisioningService(ProvisioningServiceExtended provisioningService) {
		this.provisioningService = provisioningService;
	}

	/**
	 * Builds the context argument for the server. If this thread has no context yet, a client
	 * context is set first, so wrapContext has one to wrap. It runs on every method during
	 * argument evaluation, before the remote call.
	 */
	private static String context() {
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		return ContextManager.wrapContext();
	}

	/**
	 * Returns the EJBException's cause when that cause is unchecked, so callers see the
	 * server-side RuntimeException instead of the container wrapper; a checked or missing cause
	 * leaves the EJBException itself. Each caller throws the result rather than returning it.
	 */
	private static RuntimeException unwrap(EJBException e) {
		return e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
	}

	/**
	 * Every method below follows the same pattern: build the context, call the x method, and
	 * convert EJBException. Only the arguments and the return value differ.
	 */
	public long provision(String userId, Account account) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			return provisioningService.provisionx(userId, account, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * enable and disable send only the account key, and the server may answer with
	 * ImproperAccountStateException when the account's state does not allow the change.
	 */
	public void enable(long accountId) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.enablex(accountId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void disable(long accountId) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.disablex(accountId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void modify(Account account) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.modifyx(account, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void revoke(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.revokex(accountId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The single-item grant can report several checked failures; the bulk forms below declare only
	 * BulkProvisioningException.
	 */
	public void grantEntitlement(long accountId, Entitlement entitlement) throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException {
		try {
			provisioningService.grantEntitlementx(accountId, entitlement, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void revokeEntitlement(EntitlementInstance entitlementInstance) throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.revokeEntitlementx(entitlementInstance, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void updateEntitlement(EntitlementInstance entitlementInstance) throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			provisioningService.updateEntitlementx(entitlementInstance, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * Bulk calls send the whole list in one remote call, and the list is passed as given, even
	 * when empty.
	 */
	public void grantEntitlements(long accountId, List<Entitlement> entitlements) throws BulkProvisioningException {
		try {
			provisioningService.grantEntitlementsx(accountId, entitlements, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void revokeEntitlements(List<EntitlementInstance> entitlementInstances) throws BulkProvisioningException {
		try {
			provisioningService.revokeEntitlementsx(entitlementInstances, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public void updateEntitlements(List<EntitlementInstance> entitlementInstances) throws BulkProvisioningException {
		try {
			provisioningService.updateEntitlementsx(entitlementInstances, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The one-argument form calls the one-argument remote method, not the criteria form with
	 * nulls.
	 */
	public List<Account> getAccountsProvisionedToUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getAccountsProvisionedToUserx(userId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * criteria and configParams travel to the server unchanged; the delegate does no filtering or
	 * paging of its own.
	 */
	public List<Account> getAccountsProvisionedToUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams) throws UserNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getAccountsProvisionedToUserx(userId, criteria, configParams, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * Looks up one entitlement instance; the array form below declares no not-found exception.
	 */
	public EntitlementInstance getEntitlementInstance(long entitlementInstanceId) throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getEntitlementInstancex(entitlementInstanceId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The key array is sent as is, and the returned list is whatever the server builds.
	 */
	public List<EntitlementInstance> getEntitlementInstances(long[] entitlementInstanceIds) throws GenericProvisioningException {
		try {
			return provisioningService.getEntitlementInstancesx(entitlementInstanceIds, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * Like the account lookups, a user's entitlements have a plain form and a form with criteria
	 * and configParams, and both add the context the same way.
	 */
	public List<EntitlementInstance> getEntitlementsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getEntitlementsForUserx(userId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public List<EntitlementInstance> getEntitlementsForUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams) throws UserNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getEntitlementsForUserx(userId, criteria, configParams, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * Returns the remote boolean directly; nothing is cached, so each check is a remote call.
	 */
	public boolean isApplicationInstanceProvisionedToUser(String userId, ApplicationInstance applicationInstance) throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException {
		try {
			return provisioningService.isApplicationInstanceProvisionedToUserx(userId, applicationInstance, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement) throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException, AccessDeniedException {
		try {
			return provisioningService.isEntitlementProvisionedToUserx(userId, entitlement, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public Account getAccountDetails(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			return provisioningService.getAccountDetailsx(accountId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * Key-array overload: the single-key form reports a missing account with
	 * AccountNotFoundException, while this one declares only GenericProvisioningException.
	 */
	public List<Account> getAccountDetails(long[] accountIds) throws GenericProvisioningException {
		try {
			return provisioningService.getAccountDetailsx(accountIds, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public List<Account> getUserAccountDetailsInApplicationInstance(String userId, long applicationInstanceKey) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			return provisioningService.getUserAccountDetailsInApplicationInstancex(userId, applicationInstanceKey, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public Account prepopulateAccountData(String userId, ApplicationInstance applicationInstance) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		try {
			return provisioningService.prepopulateAccountDatax(userId, applicationInstance, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The char array is handed to the remote call, and this method neither copies nor clears it.
	 */
	public void changeAccountPassword(long accountId, char[] newPassword) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		try {
			provisioningService.changeAccountPasswordx(accountId, newPassword, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	public List<Account> getPasswordResettableAccountsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		try {
			return provisioningService.getPasswordResettableAccountsForUserx(userId, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The account type enum value is forwarded as is.
	 */
	public void changeAccountType(long accountId, Account.ACCOUNT_TYPE accountType) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		try {
			provisioningService.changeAccountTypex(accountId, accountType, context());
		} catch (EJBException e) {
			throw unwrap(e);
		}
	}
}
