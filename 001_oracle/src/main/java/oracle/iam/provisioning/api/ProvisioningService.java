/*
 * Declares account and entitlement operations: provisioning an account to a user, enabling,
 * disabling, modifying and revoking it, and granting, revoking and updating entitlements singly or
 * in bulk. It also declares read-only queries over accounts, entitlements and password-resettable
 * accounts. Single-item calls report each failure through its own checked exception, while the
 * list-taking bulk calls declare only BulkProvisioningException. Existing accounts are named by a
 * long accountId and users by a String userId. ProvisioningServiceExtended mirrors every method
 * here with an extra wrapped context string.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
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

@Service
public abstract interface ProvisioningService
{
  /**
   * The only state-changing call keyed by userId; it takes a whole Account value and returns a
   * long.
   */
  public abstract long provision(String userId, Account account)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * enable and disable also declare ImproperAccountStateException, which modify and revoke do not.
   */
  public abstract void enable(long accountId)
    throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;

  public abstract void disable(long accountId)
    throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;

  public abstract void modify(Account account)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  public abstract void revoke(long accountId)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * Declares the widest set of failures in this interface, including
   * EntitlementAlreadyProvisionedException and ImproperAccountStateException.
   */
  public abstract void grantEntitlement(long accountId, Entitlement entitlement)
    throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException;

  /**
   * Takes the EntitlementInstance value itself rather than an id; updateEntitlement does the same.
   */
  public abstract void revokeEntitlement(EntitlementInstance entitlementInstance)
    throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException;

  public abstract void updateEntitlement(EntitlementInstance entitlementInstance)
    throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * The bulk forms report every failure through BulkProvisioningException alone, so per-item
   * exception types cannot be caught separately.
   */
  public abstract void grantEntitlements(long accountId, List<Entitlement> entitlements)
    throws BulkProvisioningException;

  public abstract void revokeEntitlements(List<EntitlementInstance> entitlementInstances)
    throws BulkProvisioningException;

  public abstract void updateEntitlements(List<EntitlementInstance> entitlementInstances)
    throws BulkProvisioningException;

  public abstract List<Account> getAccountsProvisionedToUser(String userId)
    throws UserNotFoundException, GenericProvisioningException;

  /**
   * Adds SearchCriteria and a configuration map, the same pair that the application-instance
   * searches take; getEntitlementsForUser has the same overload.
   */
  public abstract List<Account> getAccountsProvisionedToUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams)
    throws UserNotFoundException, GenericProvisioningException;

  public abstract EntitlementInstance getEntitlementInstance(long entitlementInstanceId)
    throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException;

  /**
   * Array lookups, here and in getAccountDetails(long[]), declare only
   * GenericProvisioningException, while their single-id forms also declare not-found and access
   * exceptions.
   */
  public abstract List<EntitlementInstance> getEntitlementInstances(long[] entitlementInstanceIds)
    throws GenericProvisioningException;

  public abstract List<EntitlementInstance> getEntitlementsForUser(String userId)
    throws UserNotFoundException, GenericProvisioningException;

  public abstract List<EntitlementInstance> getEntitlementsForUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams)
    throws UserNotFoundException, GenericProvisioningException;

  /**
   * Both boolean checks can fail on an unknown user, and also on an unknown application instance
   * or entitlement respectively.
   */
  public abstract boolean isApplicationInstanceProvisionedToUser(String userId, ApplicationInstance applicationInstance)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException;

  public abstract boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement)
    throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException, AccessDeniedException;

  public abstract Account getAccountDetails(long accountId)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  public abstract List<Account> getAccountDetails(long[] accountIds)
    throws GenericProvisioningException;

  /**
   * Returns a list because one user may hold several accounts in the same application instance
   * key.
   */
  public abstract List<Account> getUserAccountDetailsInApplicationInstance(String userId, long applicationInstanceKey)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * Yields an Account built from a user and an application instance; no accountId is involved.
   */
  public abstract Account prepopulateAccountData(String userId, ApplicationInstance applicationInstance)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * The new password arrives as a char[] rather than a String, which lets the caller overwrite it
   * after the call.
   */
  public abstract void changeAccountPassword(long accountId, char[] newPassword)
    throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException;

  public abstract List<Account> getPasswordResettableAccountsForUser(String userId)
    throws UserNotFoundException, GenericProvisioningException;

  /**
   * The new type is the Account.ACCOUNT_TYPE enum nested in Account.
   */
  public abstract void changeAccountType(long accountId, Account.ACCOUNT_TYPE accountType)
    throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException;
}
