/*
 * Remote-side counterpart of ProvisioningService: every method keeps its name with an x suffix,
 * keeps the same parameters and checked exceptions, and adds a trailing String wrappedContext.
 * That extra argument is how a caller's context reaches this side. In the application-instance
 * delegate, such a string comes from ContextManager.wrapContext() and may be null. Generic List
 * and HashMap types of the public interface appear here as raw types. Methods are declared in a
 * different order from ProvisioningService, so match them by name, not by position.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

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

public abstract interface ProvisioningServiceExtended
{
  /**
   * disablex and enablex keep ImproperAccountStateException, matching disable and enable.
   */
  public abstract void disablex(long accountId, String wrappedContext)
    throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;

  public abstract void enablex(long accountId, String wrappedContext)
    throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;

  public abstract void modifyx(Account account, String wrappedContext)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * Returns the same long result type as provision.
   */
  public abstract long provisionx(String userId, Account account, String wrappedContext)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  public abstract void revokex(long accountId, String wrappedContext)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  public abstract Account getAccountDetailsx(long accountId, String wrappedContext)
    throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * The array overload declares only GenericProvisioningException, unlike the single-id form above
   * it.
   */
  public abstract List getAccountDetailsx(long[] accountIds, String wrappedContext)
    throws GenericProvisioningException;

  /**
   * The single-id counterpart, getEntitlementInstancex, is declared further down.
   */
  public abstract List getEntitlementInstancesx(long[] entitlementInstanceIds, String wrappedContext)
    throws GenericProvisioningException;

  public abstract List getUserAccountDetailsInApplicationInstancex(String userId, long applicationInstanceKey, String wrappedContext)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  public abstract void grantEntitlementx(long accountId, Entitlement entitlement, String wrappedContext)
    throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException;

  public abstract void revokeEntitlementx(EntitlementInstance entitlementInstance, String wrappedContext)
    throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException;

  public abstract void updateEntitlementx(EntitlementInstance entitlementInstance, String wrappedContext)
    throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * The raw List takes Entitlement values here and EntitlementInstance values in the revoke and
   * update forms, as in ProvisioningService, but the compiler no longer enforces this.
   */
  public abstract void grantEntitlementsx(long accountId, List entitlements, String wrappedContext)
    throws BulkProvisioningException;

  public abstract void revokeEntitlementsx(List entitlementInstances, String wrappedContext)
    throws BulkProvisioningException;

  public abstract void updateEntitlementsx(List entitlementInstances, String wrappedContext)
    throws BulkProvisioningException;

  /**
   * This overload has two String parameters, userId and wrappedContext, while the four-parameter
   * overload adds criteria and configParams. Keep the parameter counts distinct so the two stay
   * apart.
   */
  public abstract List getAccountsProvisionedToUserx(String userId, String wrappedContext)
    throws UserNotFoundException, GenericProvisioningException;

  public abstract List getAccountsProvisionedToUserx(String userId, SearchCriteria criteria, HashMap configParams, String wrappedContext)
    throws UserNotFoundException, GenericProvisioningException;

  public abstract EntitlementInstance getEntitlementInstancex(long entitlementInstanceId, String wrappedContext)
    throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException;

  public abstract List getEntitlementsForUserx(String userId, String wrappedContext)
    throws UserNotFoundException, GenericProvisioningException;

  /**
   * This overload pairs with getEntitlementsForUserx(String, String) in the same way as the
   * account overloads above.
   */
  public abstract List getEntitlementsForUserx(String userId, SearchCriteria criteria, HashMap configParams, String wrappedContext)
    throws UserNotFoundException, GenericProvisioningException;

  public abstract boolean isApplicationInstanceProvisionedToUserx(String userId, ApplicationInstance applicationInstance, String wrappedContext)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException;

  public abstract boolean isEntitlementProvisionedToUserx(String userId, Entitlement entitlement, String wrappedContext)
    throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException, AccessDeniedException;

  public abstract Account prepopulateAccountDatax(String userId, ApplicationInstance applicationInstance, String wrappedContext)
    throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

  /**
   * The password stays a char[] across this interface too.
   */
  public abstract void changeAccountPasswordx(long accountId, char[] newPassword, String wrappedContext)
    throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException;

  public abstract List getPasswordResettableAccountsForUserx(String userId, String wrappedContext)
    throws UserNotFoundException, GenericProvisioningException;

  /**
   * Takes the Account.ACCOUNT_TYPE enum, like changeAccountType.
   */
  public abstract void changeAccountTypex(long accountId, Account.ACCOUNT_TYPE accountType, String wrappedContext)
    throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException;
}
