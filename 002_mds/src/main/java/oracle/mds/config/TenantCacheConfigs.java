/*
 * Reads the tenant cache settings section into a map keyed by numeric tenant id and looks up a
 * tenant's settings from a TenantId. Each of the three values goes through CacheConfig.value with
 * -1 as its second argument.
 */
package oracle.mds.config;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.config.jaxb.CacheConfigType;
import oracle.mds.internal.config.jaxb.TenantCacheConfigsType;
import oracle.mds.multitenancy.TenantId;

/**
 * The &lt;tenant-cache-configs&gt; section: cache settings per tenant id.
 */
public class TenantCacheConfigs
{
  public TenantCacheConfigs(TenantCacheConfigsType bean)
  {
    for (CacheConfigType c : bean.getTenantCacheConfig())
    {
      // If two entries share a tenant id, the later one replaces the earlier, since HashMap.put
      // keeps the last value.
      mConfigs.put(c.getTenantId(),
                   new TenantCacheConfig(CacheConfig.value(c.getMaxSizeKB(), -1),
                                         CacheConfig.value(c.getSecondsToLive(), -1),
                                         CacheConfig.value(c.getMaxCachedStreamSizeKB(), -1)));
    }
  }

  /**
   * @return the settings of the tenant, or null when it has none.
   */
  public TenantCacheConfig getTenantCacheConfig(TenantId tenantId)
  {
    // A null TenantId returns null rather than failing; otherwise the lookup uses the numeric id
    // that is the map key.
    return tenantId == null ? null : mConfigs.get(tenantId.getTenantId());
  }

  private final Map<Long, TenantCacheConfig> mConfigs = new HashMap<Long, TenantCacheConfig>();
}
