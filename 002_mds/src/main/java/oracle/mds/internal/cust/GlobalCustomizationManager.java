package oracle.mds.internal.cust;

import oracle.mds.config.CustConfig;
import oracle.mds.core.MetadataObject;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationManager;

/**
 * Customization manager of a global MDS instance: the session's <code>CustConfig</code>, else
 * the instance's, says which classes apply to a document.
 */
public class GlobalCustomizationManager implements CustomizationManager
{
  public GlobalCustomizationManager(CustConfig instanceConfig)
  {
    mConfig = instanceConfig;
  }

  public CustClassList getCustClassList(CustConfig sessionConfig, MetadataObject mo)
  {
    // A session config overrides the instance's config entirely, even when it is
    // NO_CUSTOMIZATIONS.
    CustConfig cfg = sessionConfig != null ? sessionConfig : mConfig;
    // A null list means no classes apply. NO_CUSTOMIZATIONS is matched by identity.
    if (cfg == null || cfg == CustConfig.NO_CUSTOMIZATIONS)
    {
      return null;
    }
    return cfg.getCustClassList(mo.getName());
  }

  private final CustConfig mConfig;
}
