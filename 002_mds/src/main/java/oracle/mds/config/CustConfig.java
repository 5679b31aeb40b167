/*
 * Maps document name prefixes to lists of customization classes, built either from given mappings
 * or from a configuration bean. Building from a bean creates an instance of each named class by
 * reflection. Lookup picks the longest configured prefix that the document name starts with.
 */
package oracle.mds.config;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.jaxb.ClassType;
import oracle.mds.internal.config.jaxb.CustConfigType;
import oracle.mds.internal.config.jaxb.CustomizationMatchType;

/**
 * The &lt;cust-config&gt; section: which customization classes (layers) apply to the
 * documents under a name prefix. <code>NO_CUSTOMIZATIONS</code> turns customization off
 * for a session.
 */
public class CustConfig
{
  /**
   * Has no mappings, so getCustClassList returns null for every document name.
   */
  public static final CustConfig NO_CUSTOMIZATIONS =
    new CustConfig((CustClassListMapping[])null);

  /**
   * A null array gives an empty config; otherwise mappings are kept in array order.
   */
  public CustConfig(CustClassListMapping[] mappings)
  {
    if (mappings != null)
    {
      for (CustClassListMapping m : mappings)
      {
        mMappings.add(m);
      }
    }
  }

  /**
   * Each match becomes one mapping whose prefix is the match path and whose classes are created in
   * configured order.
   */
  public CustConfig(CustConfigType bean) throws MDSConfigurationException
  {
    for (CustomizationMatchType match : bean.getMatch())
    {
      List<CustomizationClass> classes = new ArrayList<CustomizationClass>();
      for (ClassType ct : match.getCustomizationClass())
      {
        try
        {
          // Loads and initializes the class through the thread's context class loader, then calls
          // its no-argument constructor. A missing class, a missing constructor or a class that is
          // not a CustomizationClass is rethrown as CONFIG_INVALID_DATA, naming the class.
          classes.add((CustomizationClass)Class.forName(ct.getName(), true,
                          Thread.currentThread().getContextClassLoader())
                                             .getDeclaredConstructor().newInstance());
        }
        catch (ReflectiveOperationException | ClassCastException e)
        {
          throw new MDSConfigurationException(e, MDSExceptionKey.CONFIG_INVALID_DATA,
                                              new Object[] { ct.getName(),
                                                             CustConfig.class.getName() });
        }
      }
      mMappings.add(new CustClassListMapping(match.getPath(),
                      new CustClassList(classes.toArray(new CustomizationClass[0]))));
    }
  }

  /**
   * @return the mappings in the order they were configured.
   */
  public CustClassListMapping[] getMappings()
  {
    // Returns a new array on each call, so changing it does not change this config.
    return mMappings.toArray(new CustClassListMapping[0]);
  }

  /**
   * @return the classes of the longest name prefix matching the document name, or null.
   */
  public CustClassList getCustClassList(String docName)
  {
    // Example: with prefixes "/oracle/" and "/oracle/apps/", the name "/oracle/apps/page.xml" gets
    // the second one's classes. Because only a strictly longer prefix replaces the current one,
    // the first configured of equal-length matches wins. docName must not be null.
    CustClassListMapping best = null;
    for (CustClassListMapping m : mMappings)
    {
      String p = m.getNamePattern();
      if (docName.startsWith(p) &&
          (best == null || p.length() > best.getNamePattern().length()))
      {
        best = m;
      }
    }
    return best == null ? null : best.getCustClassList();
  }

  private final List<CustClassListMapping> mMappings = new ArrayList<CustClassListMapping>();
}
