package oracle.mds.config;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.config.jaxb.DocumentCacheType;
import oracle.mds.internal.config.jaxb.TenantDocumentCachesType;

/**
 * Per-tenant document cache settings of a namespace mapping, keyed by tenant id.
 */
public class TenantDocumentCacheConfigs
{
  public TenantDocumentCacheConfigs(TenantDocumentCachesType bean)
  {
    for (DocumentCacheType dc : bean.getTenantDocumentCache())
    {
      // A missing size gives 0 entries.
      int max = dc.getMaxEntries() == null ? 0 : dc.getMaxEntries().intValue();
      // Only a type of exactly "JOC" sets the flag; any other or null type gives false.
      mConfigs.put(dc.getTenantId(), new DocumentCacheConfig("JOC".equals(dc.getType()), max));
    }
  }

  /**
   * @return the setting of the tenant, or null when the tenant has none.
   */
  public DocumentCacheConfig getDocumentCacheConfig(Long tenantId)
  {
    return mConfigs.get(tenantId);
  }

  private final Map<Long, DocumentCacheConfig> mConfigs = new HashMap<Long, DocumentCacheConfig>();
}
