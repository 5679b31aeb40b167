/*
 * Collects the dependency match entries of one configuration bean, or merges the entries of
 * several configs into one list.
 */
package oracle.mds.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.config.jaxb.DependencyConfigType;
import oracle.mds.internal.config.jaxb.DependencyMatchType;

/**
 * The &lt;untyped-dependency-config&gt; section: documents whose attributes hold references
 * to other documents.
 */
public class DependencyConfig
{
  public DependencyConfig(DependencyConfigType bean, URL configURL)
  {
    mMatches.addAll(bean.getMatch());
  }

  /**
   * Entries of the base come first, then those of each other config in list order; duplicates are
   * kept. base may be null, but others must not be.
   */
  public DependencyConfig(DependencyConfig base, List<DependencyConfig> others)
  {
    if (base != null)
    {
      mMatches.addAll(base.mMatches);
    }
    for (DependencyConfig c : others)
    {
      mMatches.addAll(c.mMatches);
    }
  }

  private final List<DependencyMatchType> mMatches = new ArrayList<DependencyMatchType>();
}
