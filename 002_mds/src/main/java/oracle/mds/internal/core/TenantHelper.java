/*
 * Answers multi-tenancy questions for metadata: whether tenancy is on for a config, whether a
 * document or layer lies in tenant scope, which tenant owns a document, and which MDS instance
 * serves a base document. The MDSInstance and PManager overloads first check that tenancy is
 * enabled, then defer to the NamespaceRules overload, which asks the namespace rules for the
 * tenant scope. Tenant ids come from PersistenceUtils. Static arrays of global packages and layer
 * names are stored through setters.
 */
package oracle.mds.internal.core;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.persistence.NamespaceRules;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;

public final class TenantHelper
{
  private static String[]     sGlobalPackages = null;

  private static String[] sGlobalCustLayerNames = null;

  
  /**
   * Keeps the given instance unless tenancy is on, the document is outside tenant scope and the
   * instance belongs to a tenant. In that case it looks up the GLOBAL instance of the same name.
   * For example, a tenant instance asking for a global base document gets the GLOBAL instance.
   */
  public static MDSInstance getMDSInstanceForBaseDoc(MDSInstance mds, DocumentName docName)
  {
    MDSInstance ret;
    ret = mds;
    
    if (!TenantHelper.isTenantDoc(mds, docName) && mds.isMultiTenantEnabled())
    {
      TenantId tenantId = mds.getTenantId();
      if (TenantId.GLOBAL.equals(tenantId))
        ret = mds;
      else
        ret = MDSInstance.getInstance(mds.getName(), TenantId.GLOBAL);
    }
    return ret;
  }

  public static boolean isMultiTenantEnabled(MDSConfig checkConfig)
  {
    // Returns false for a null config or for a config without persistence settings.
    if ((checkConfig != null) && (checkConfig.getPConfig() != null))
    {
      return (checkConfig.getPConfig().isMultiTenantEnabled());
    }

    return false;
  }

  public static boolean isMultiTenantCapable(MDSConfig checkConfig)
  {
    if ((checkConfig != null) && (checkConfig.getPConfig() != null))
    {
      return (checkConfig.getPConfig().isMultiTenantCapable());
    }

    return false;
  }

  public static boolean isTenantDoc(MDSInstance mds, ResourceName docName)
  {
    // Returns false at once when tenancy is off, so namespace rules are only built for enabled
    // instances.
    if ((null != mds) && !mds.isMultiTenantEnabled())
      return false;

    PConfig pConfig = mds.getPersistenceManager().getPConfig();
    NamespaceRules namespaceRules = NamespaceRules.getNamespaceRulesObj(pConfig);

    return isTenantDoc(namespaceRules, docName);
  }

  public static boolean isTenantDoc(PManager pManager, ResourceName resName)
  {
    PConfig pConfig = pManager.getPConfig();
    // Both capable and enabled must hold; either one alone yields false.
    if (pConfig.isMultiTenantCapable() && pConfig.isMultiTenantEnabled())
    {
      NamespaceRules namespaceRules = NamespaceRules.getNamespaceRulesObj(pConfig);
      return isTenantDoc(namespaceRules, resName);
    }
    else
    {
      return false;
    }
  }

  public static boolean isTenantDoc(NamespaceRules namespaceRules, ResourceName resName)
  {
    TenantScope scope = TenantScope.GLOBAL;
    // Both checked lookup failures are rethrown unchecked, so a name the rules reject never comes
    // back as false.
    try
    {
      scope = namespaceRules.getTenantScope(resName);
    }
    catch (InvalidNamespaceException e)
    {
      throw new RuntimeException(e);
    }
    catch (InvalidTenantScopeException e)
    {
      throw new RuntimeException(e);
    }
    // Only TENANT scope counts; any other scope gives false.
    if (scope == TenantScope.TENANT)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public static boolean isTenantLayer(NamespaceRules ns, String layerName)
  {
    TenantScope scope = ns.getTenantScope(layerName);
    if (scope == TenantScope.TENANT)
      return true;
    else
      return false;
  }

  public static TenantId getTenantId(MDSInstance mds, ResourceName docName)
  {
    // A new persistence context is created on each call. With tenancy off, no lookup is done and
    // GLOBAL is returned.
    if (mds.isMultiTenantEnabled())
    {
      PManager pMgr = mds.getPersistenceManager();
      return getTenantId(pMgr, pMgr.createPContext(), docName);
    }
    else
    {
      return TenantId.GLOBAL;
    }
  }

  public static TenantId getTenantId(PManager pManager, PContext pContext, ResourceName resourceName)
  {
    return PersistenceUtils.getTenantId(pManager, pContext, resourceName);
  }

  public static TenantId getTenantId(PManager pMgr, DocumentName docName)
  {
    if (pMgr.isMultiTenantEnabled())
    {
     PContext pContext= pMgr.createPContext();
     return PersistenceUtils.getTenantId(pMgr, pContext, docName);
    }
    else
    {
      return TenantId.GLOBAL;
    }  
  }

  public static void setTenantId(TenantId tenantId)
  {
    return;
  }

  public static void setGlobalPackages(String[] globalPackages)
  {
    sGlobalPackages = globalPackages;
  }
  
  public static void setGlobalCustLayerNames(String[] globalCustLayerNames)
  {
    sGlobalCustLayerNames = globalCustLayerNames;
  }
  
  private TenantHelper()
  {
  }
}
