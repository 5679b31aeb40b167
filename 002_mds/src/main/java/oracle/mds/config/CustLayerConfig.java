package oracle.mds.config;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.config.jaxb.CustomizationLayersType;
import oracle.mds.internal.config.jaxb.TenantScopeType;
import oracle.mds.multitenancy.TenantScope;

/**
 * A configured customization layer: its name and the tenant scope of its documents.
 */
public class CustLayerConfig
{
  public CustLayerConfig(String layerName, TenantScope tenantScope)
  {
    mLayerName = layerName;
    mTenantScope = tenantScope;
  }

  public String getLayerName()
  {
    return mLayerName;
  }

  /**
   * @return the tenant scope, or null when none was configured.
   */
  public TenantScope getTenantScope()
  {
    return mTenantScope;
  }

  /**
   * @return the layers of the bean, in a list the caller may add to; empty for a null bean.
   */
  static List<CustLayerConfig> loadFromBean(CustomizationLayersType bean)
  {
    // A fresh list on every call, so callers may append their own layers.
    List<CustLayerConfig> list = new ArrayList<CustLayerConfig>(4);
    if (bean != null)
    {
      for (CustomizationLayersType.CustomizationLayer cl : bean.getCustomizationLayer())
      {
        TenantScopeType ts = cl.getTenantScope();
        // valueOf needs the schema value to equal a TenantScope constant name exactly, else it
        // throws IllegalArgumentException.
        list.add(new CustLayerConfig(cl.getName(),
                                     ts == null ? null : TenantScope.valueOf(ts.value())));
      }
    }
    return list;
  }

  private final String mLayerName;
  private final TenantScope mTenantScope;
}
