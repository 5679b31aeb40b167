package oracle.mds.resource;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The resource bundles of MDS, by base name.
 */
public enum MDSResourceBundle
{
  MDS_ERRORS("oracle.mds.resource.MDSErrors"),
  CORE_ERRORS("oracle.mds.internal.resource.MDSCoreErrors"),
  CONFIG_ERRORS("oracle.mds.internal.resource.MDSConfigErrors"),
  PERSISTENCE_ERRORS("oracle.mds.internal.resource.MDSPersistenceErrors"),
  TRANSFER_ERRORS("oracle.mds.internal.resource.MDSTransferErrors"),
  LIFECYCLE_ERRORS("oracle.mds.internal.resource.MDSLifecycleErrors"),
  MESSAGES("oracle.mds.internal.resource.MDSMessages");

  private final String mBaseName;

  MDSResourceBundle(String baseName)
  {
    mBaseName = baseName;
  }

  /**
   * @return the base name of the bundle
   */
  public String getBaseName()
  {
    return mBaseName;
  }

  /**
   * @return the bundle for the default locale
   */
  public ResourceBundle getBundle()
  {
    // Same as passing a null locale: the default locale is used.
    return getBundle(null);
  }

  /**
   * @param locale the locale, or null for the default locale
   * @return the bundle for the locale; keys it lacks come from its parents down to the base bundle
   */
  public ResourceBundle getBundle(Locale locale)
  {
    // Bundles are looked up with this class's own loader, not the thread's.
    // MissingResourceException is thrown when no bundle of that base name exists.
    return ResourceBundle.getBundle(mBaseName, locale == null ? Locale.getDefault() : locale,
                                    MDSResourceBundle.class.getClassLoader());
  }
}
