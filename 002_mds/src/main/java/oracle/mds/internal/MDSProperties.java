package oracle.mds.internal;

/**
 * MDS settings read from system properties; every flag is off unless its property is
 * "true".
 */
public final class MDSProperties
{
  private MDSProperties()
  {
  }

  public static boolean getEnableEL()
  {
    return flag(MDSConstants.ENABLE_EL);
  }

  public static boolean getEnableTranslations()
  {
    return flag(MDSConstants.ENABLE_TRANSLATIONS);
  }

  public static boolean getIncludeCustLayerInfo()
  {
    return flag(MDSConstants.INCLUDE_CUSTOMIZATION_LAYER_INFO);
  }

  /**
   * @return the value of the transfer integrity check property, "true" to check
   */
  public static String getIntegrityCheck()
  {
    // Returned as the raw string, not parsed; the caller decides what counts as on.
    return System.getProperty(MDSConstants.INTEG_CHECK_PROP);
  }

  public static boolean getJNDIFallbackInJ2SE()
  {
    return flag("oracle.mds.persistence.jndiFallbackInJ2SE");
  }

  public static boolean getMDSSecurityEnabled()
  {
    return flag("mds.security.enabled");
  }

  public static boolean getMultiTenantEnabled()
  {
    return flag("oracle.multitenant.enabled");
  }

  /**
   * @return the property's value as given ("true" replaces an empty store usage by a null
   *         store), or null.
   */
  public static String getOverrideEmptyStoreUsage()
  {
    // Raw string as well; only the caller compares it with "true".
    return System.getProperty("oracle.mds.internal.config.override.emptystore");
  }

  public static boolean getPersistCustDocsAsBlob()
  {
    return flag("oracle.mds.persistcust.streamed");
  }

  public static boolean getRunningUnitTests()
  {
    return flag("oracle.mds.internal.lcm.tests");
  }

  private static boolean flag(String name)
  {
    // Boolean.parseBoolean is true only for "true" in any case; an unset property (null) or any
    // other text gives false.
    return Boolean.parseBoolean(System.getProperty(name));
  }
}
