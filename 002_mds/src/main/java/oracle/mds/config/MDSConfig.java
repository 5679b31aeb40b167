package oracle.mds.config;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.ConfigurationUtils;
import oracle.mds.internal.config.jaxb.CacheConfigType;
import oracle.mds.internal.config.jaxb.CustConfigType;
import oracle.mds.internal.config.jaxb.DependencyConfigType;
import oracle.mds.internal.config.jaxb.EventNotificationType;
import oracle.mds.internal.config.jaxb.FileTypeConfigType;
import oracle.mds.internal.config.jaxb.MdsConfigType;
import oracle.mds.internal.config.jaxb.PersistenceConfigType;
import oracle.mds.internal.config.jaxb.TenantCacheConfigsType;
import oracle.mds.internal.config.jaxb.TypeConfigType;
import oracle.mds.internal.core.PDCacheContext;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.resource.MDSMessageKey;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Holds one collated MDS configuration: type, persistence, customization, file type, event
 * notification, dependency, cache and tenant cache settings. Every constructor ends by calling
 * setupPDCacheOptimization once mPConfig has its final value, so the PD cache context registers
 * the namespaces of the finished configuration. Fields that no source supplies stay null.
 */
public class MDSConfig
{
  
  ////////////////////////////////////////////////////////
  //
  // Constructors
  //
  ////////////////////////////////////////////////////////


  /**
   * Collate one or more MDS component configurations into
   * a single MDSConfig object.
   * @param config an existing MDSConfig object to extend.
   * Can be null if collating a number of component configs.
   * @param compCfgList a list of MDS component configurations.
   *
   * @throws MDSConfigurationException if the MDS configuration
   * is invalid.
   */
  public MDSConfig(MDSConfig         config,
                   List<MDSComponentConfig> compCfgList) 
    throws MDSConfigurationException
  {
    // Either argument alone is enough. A null config with a non-empty list is accepted, and then
    // the fields that are not merged (cust, cache, URL) stay null.
    if (config == null && (compCfgList == null || compCfgList.isEmpty()))
    {
      throw new MDSConfigurationException(
        MDSExceptionKey.CONFIG_NULL_INIT_PARAM, new Object[] { MDSConfig.class.getName() });
    }

    // The array has a fixed layout: 0 type, 1 file type, 2 dependency, 3 event notification, 4
    // persistence component. The casts below depend on this order matching the order in
    // getIndividualConfigLsts.
    Object[] configLsts = getIndividualConfigLsts(compCfgList);

    List<TypeConfig> tcList = (List<TypeConfig>) configLsts[0];
    List<FileTypeConfig> ftcList = (List<FileTypeConfig>) configLsts[1];
    List<DependencyConfig> dcList = (List<DependencyConfig>) configLsts[2];
    List<EventNotificationConfig> encList = (List<EventNotificationConfig>) configLsts[3];
    List<PComponentConfig> pccList = (List<PComponentConfig>) configLsts[4];
    
    // Setup the the configs that do not need to be merged
    if (config != null)
    {
      // The base config's objects are reused by reference rather than copied. Any section the
      // component lists do not touch ends up as the same instance as in config.
      mTypeConfig = config.getTypeConfig();
      mFileTypeConfig = config.getFileTypeConfig();
      mDependencyConfig = config.getDependencyConfig();
      mEventNotificationConfig = config.getEventNotificationConfig();
      mPConfig = config.getPConfig();
      mCacheConfig = config.getCacheConfig(); // TODO - should this be merged?
      mCustConfig = config.getCustConfig(); // TODO - should this be merged?
      // The URL is read from the field directly because there is no getter. mTenantCacheConfigs is
      // not taken from config, so it is null in the result.
      mConfigURL = config.mConfigURL;
    }

    // Append configs to merge
    if (!tcList.isEmpty())
    {
      // A merged object is built only when at least one component supplies a type config;
      // otherwise the base value is kept, which may be null. The same rule applies to the three
      // sections below.
      mTypeConfig = new TypeConfig(mTypeConfig, tcList);
    }
    if (!ftcList.isEmpty())
    {
      mFileTypeConfig = new FileTypeConfig(mFileTypeConfig, ftcList);
    }
    if (!dcList.isEmpty())
    {
      mDependencyConfig = new DependencyConfig(mDependencyConfig, dcList);
    }
    if (!encList.isEmpty())
    {
      mEventNotificationConfig = new EventNotificationConfig(mEventNotificationConfig, encList);
    }
    // Persistence component configs are merged only into an existing PConfig. With no base
    // persistence config, the pccList entries have no effect.
    if (mPConfig != null && !pccList.isEmpty())
    {
      mPConfig = new PConfig(mPConfig, pccList);
    }

    // inspect mPConfig and setup caches
    setupPDCacheOptimization();
  }


  /**
   * MDSConfig constructor that will initialize TypeConfig and PConfig.
   * This constructor will pass a null FileTypeConfiguration to the other
   * constructor.
   * @param typeConfig The MDS configuration for types.
   * @param pConfig The MDS configuration for persistence.
   * @param custConfig The MDS configuration for customizations.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig, CustConfig custConfig)
  {
    // Delegates with a null file type config, which in turn leaves cache, notification, dependency
    // and tenant cache configs null.
    this(typeConfig, pConfig, custConfig, null);
  }
  
  /**
   * MDSConfig constructor that will initialize TypeConfig, PConfig,
   * and FileTypeConfig
   * @param typeConfig The MDS configuration for types.
   * @param pConfig The MDS configuration for persistence.
   * @param custConfig The MDS configuration for customizations.
   * @param fileTypeConfig The MDS configuration for file types.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig,
                   CustConfig custConfig, FileTypeConfig fileTypeConfig)
  {
    this(typeConfig, pConfig, custConfig, fileTypeConfig, null);
  }
  
  /**
   * MDSConfig constructor that will initialize TypeConfig, PConfig,
   * FileTypeConfig, and CacheConfig.
   * @param typeConfig The MDS configuration for types.
   * @param pConfig The MDS configuration for persistence.
   * @param custConfig The MDS configuration for customizations.
   * @param fileTypeConfig The MDS configuration for file types.
   * @param cacheConfig The MDS confiuration for caching.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig,
                   CustConfig custConfig, FileTypeConfig fileTypeConfig,
                   CacheConfig cacheConfig)
  {
    // Event notification and dependency configs are passed as null here.
    this(typeConfig, pConfig, custConfig, fileTypeConfig, cacheConfig, null, null);
  }
  
  /**
   * MDSConfig constructor that will initialize TypeConfig, PConfig,
   * FileTypeConfig, CacheConfig, EventNotificationConfig, and DependencyConfig.
   * @param typeConfig The MDS configuration for types.
   * @param pConfig The MDS configuration for persistence.
   * @param custConfig The MDS configuration for customizations.
   * @param fileTypeConfig The MDS configuration for file types.
   * @param cacheConfig The MDS configuration for caching.
   * @param notificationConfig The MDS configuration for notifications.
   * @param dependencyConfig The MDS configurationf or dependencies.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig,
                   CustConfig custConfig, FileTypeConfig fileTypeConfig,
                   CacheConfig cacheConfig,
                   EventNotificationConfig notificationConfig,
                   DependencyConfig dependencyConfig)
  {
    // This constructor leaves mTenantCacheConfigs and mConfigURL null.
    mCacheConfig = cacheConfig;
    mPConfig = pConfig;
    mCustConfig = custConfig;
    mTypeConfig = typeConfig;
    mFileTypeConfig = fileTypeConfig;
    mEventNotificationConfig = notificationConfig;
    mDependencyConfig = dependencyConfig;
    // inspect mPConfig and setup caches
    setupPDCacheOptimization();
  }

  /**
   * MDSConfig constructor that will initialize TypeConfig, PConfig,
   * FileTypeConfig, CacheConfig, EventNotificationConfig, DependencyConfig,
   * and TenantCacheConfigs.
   * @param typeConfig The MDS configuration for types.
   * @param pConfig The MDS configuration for persistence.
   * @param custConfig The MDS configuration for customizations.
   * @param fileTypeConfig The MDS configuration for file types.
   * @param cacheConfig The MDS configuration for caching.
   * @param notificationConfig The MDS configuration for notifications.
   * @param dependencyConfig The MDS configuration for dependencies.
   * @param tenantCacheConfigs The MDS configuration for tenant caches.
   */
  public MDSConfig(TypeConfig typeConfig, PConfig pConfig,
                   CustConfig custConfig, FileTypeConfig fileTypeConfig,
                   CacheConfig cacheConfig,
                   EventNotificationConfig notificationConfig,
                   DependencyConfig dependencyConfig,
                   TenantCacheConfigs tenantCacheConfigs)
    throws MDSConfigurationException
  {
    mCacheConfig = cacheConfig;
    mPConfig = pConfig;
    mCustConfig = custConfig;
    mTypeConfig = typeConfig;
    mFileTypeConfig = fileTypeConfig;
    mEventNotificationConfig = notificationConfig;
    mDependencyConfig = dependencyConfig;
    mTenantCacheConfigs = tenantCacheConfigs;
    // inspect mPConfig and setup caches
    setupPDCacheOptimization();
  }

  /**
   * MDSConfig constructor.
   * @Example an example of the XML.
   *          
   *          &lt;mds-config xmlns="http://xmlns.oracle.com/mds/config" version="11_1_1_000_000"&gt;
   *            &lt;!-- Element to configure the supported types for MDS --&gt;
   *            &lt;typeConfig&gt;
   *              &lt;type classname="oracle.mds.type.XPathType" refs="/oracle/mds/config/XPathType.def"/&gt; 
   *              &lt;type classname="oracle.mds.type.BasicType" refs="/oracle/mds/config/BasicType.def"/&gt;
   *           &lt;/typeConfig&gt; 
   *           
   *            &lt;!-- Element to configure the namespaces and type bindings. --&gt;
   *            &lt;persistenceConfig&gt; 
   *              &lt;metadata-namespaces fidelity="false" minimalValidation="true" masterStore="webDAV"&gt;
   *               &lt;namespace path="/mynamespace/beans"/&gt;
   *              &lt;/metadata-namespaces&gt;
   *            &lt;/persistenceConfig&gt;
   *          
   *            &lt;!-- Element to configure customizations layers, including pseudo-layers (cust-config-class) and
   *                 defaultImplementation. --&gt;
   *            &lt;custConfig defaultImplementation="oracle.mds.cust.InMemoryProvider"&gt;
   *              &lt;mode name="PROD"&gt;
   *                &lt;can-see-layer value="USER"&gt;
   *                  &lt;named-layers layer-name="USER"/&gt;
   *                  &lt;named-layers layer-name="PROD"/&gt;
   *                  &lt;named-layers layer-name="COMMON"/&gt;
   *                &lt;/can-see-layer&gt;
   *              &lt;/mode&gt;
   *              &lt;mode name="DEVELOP"&gt;
   *                &lt;core-layer layer="SITE"/&gt;
   *                  &lt;can-see-layer value="USER"&gt;
   *                    &lt;named-layers layer-name="USER"/&gt;
   *                    &lt;named-layers layer-name="SITE"/&gt;
   *                    &lt;named-layers layer-name="COMMON"/&gt;
   *                    &lt;named-layers layer-name="BASE"/&gt;
   *                  &lt;/can-see-layer&gt;
   *                  &lt;can-see-layer value="SITE"&gt;
   *                    &lt;named-layers layer-name="SITE"/&gt;
   *                    &lt;named-layers layer-name="COMMON"/&gt;
   *                    &lt;named-layers layer-name="BASE"/&gt;
   *                  &lt;/can-see-layer&gt;
   *              &lt;/mode&gt;
   *              &lt;layer name="SITE" order="5" value-class="oracle.mds.refimpl.DBCustomizationProvider"&gt;
   *                &lt;property name="schema" "value"="myschema3"/&gt;
   *              &lt;/layer&gt;
   *              &lt;layer name="USER" order="1" value-class="oracle.mds.cust.InMemoryProvider"&gt;
   *              &lt;/layer&gt;
   *              &lt;layer name="PROD" order="3" value-class="com.oracle.xyz.cust.InMemoryProvider"&gt;
   *              &lt;/layer&gt;
   *              &lt;layer name="COMMON" order="6" cust-config-class class="oracle.mds..."&gt;
   *                &lt;property name="separator" value="."&gt;
   *              &lt;/layer&gt;
   *              &lt;layer name="BASE" order="7" cust-config-class class="oracle.mds..."&gt;
   *              &lt;/layer&gt;
   *            &lt;/custConfig&gt;
   *          
   *            &lt;!-- Element to configure caching for offline/online modes --&gt;
   *            &lt;cache-config&gt;
   *              &lt;cache-reference id="MDSWriteCache"&gt;
   *                &lt;root directory="/tmp/mds"/&gt;
   *                &lt;limit-size maximum="1024"/&gt;
   *              &lt;/cache-reference&gt;
   *              &lt;cache-reference id="MDSPersistenceCache"&gt;
   *                &lt;limit-size maximum="512"/&gt;
   *                &lt;limit-percentage maximum="50"/&gt;
   *                &lt;expires micro-seconds="3600"/&gt;
   *              &lt;/cache-reference&gt;
   *              &lt;cache-reference id="MDSFileCache"&gt;
   *                &lt;limit-size maximum="1024"/&gt;
   *                &lt;expires milli-seconds="3600000"/&gt;
   *              &lt;/cache-reference&gt;
   *              &lt;cache-reference id="MDSDirLocCache"&gt;
   *                &lt;limit-size maximum="1024"/&gt;
   *                &lt;limit-percentage maximum="10"/&gt;
   *                &lt;expires nano-seconds="3600000000000"/&gt;
   *              &lt;/cache-reference&gt;
   *            &lt;/cache-config&gt;
   *          &lt;/mds-config&gt;
   * @param configXML a mds-config element.
   *                  This is the MDSConfig XML text.
   *                  
   * @see oracle.mds.core.MDSInstance
   */
  public MDSConfig(Element configXML) throws MDSConfigurationException, MDSException
  {
    // Passes no relative location, so PConfig receives null for it.
    this(configXML, null);
  }


  /**
   * MDSConfig constructor that supports relative file locations for unit test configurations.
   * Use the signature that only takes in a single parameter in production.
   *
   * @param configXML a mds-config element.
   *                  This is the MDSConfig XML text.
   * @param relativeToLocation a file location to make relative paths relative to
   *     
   * @see oracle.mds.core.MDSInstance
   */
  public MDSConfig(Element configXML, File relativeToLocation) throws MDSConfigurationException,
                                                                   MDSException
  {
    if (configXML == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_NULL_INIT_PARAM,
                                          new Object[]{MDSConfig.class.getName()});
    }

    // The element is serialized to text only when TRACE is enabled, because logConfig expects the
    // caller to have made this check.
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      logConfig(null, configXML, MDSMessageKey.MDS_CONFIG_LOADED, "MDSConfig(Element, URL, File)");
        
      if (relativeToLocation != null)
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages", 
                      MDSMessageKey.REL_FILE_LOCATION, 
                      new Object[] { relativeToLocation.getAbsolutePath() });
      }
    }

    // The URL must be set before loadFromElement, because loadFromBean hands mConfigURL to the
    // PConfig constructor. Swapping these two steps would give PConfig a null URL.
    mConfigURL = ConfigurationUtils.getURL(configXML);

    loadFromElement(configXML, relativeToLocation);

    // inspect mPConfig and setup caches
    setupPDCacheOptimization();
  }

  /**
   * Basic constructor that will run through the XML and verify
   * all the required information exists.
   * @param configURL a URL that references a mds-config XML file.
   *                  This is the MDSConfig XML text.
   *                  
   * @see oracle.mds.core.MDSInstance
   */
  public MDSConfig(URL configURL) throws MDSConfigurationException, MDSException
  {
    this(configURL, null);
  }

  /**
   * Basic constructor that will run through the XML and verify
   * all the required information exists.
   *
   * @param configURL a URL that references a mds-config XML file.
   *                  This is the MDSConfig XML text.
   * @param relativeToLocation a file location to make relative paths relative to
   * 
   * @see oracle.mds.core.MDSInstance
   */
  public MDSConfig(URL configURL, File relativeToLocation) throws MDSConfigurationException,
                                                                MDSException
  {
    if (configURL == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INIT_NULL_URL,
                                          new Object[]{MDSConfig.class.getName()});
    }

    // Assigned before parsing so that loadFromBean can pass it to PConfig. The error paths below
    // also use configURL in their messages.
    mConfigURL = configURL;
    try
    {
      Element configElem =
        ConfigurationUtils.getConfigElement(configURL, MDSConfig.MDS_CONFIG_TAG);
      
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        logConfig(configURL, configElem, MDSMessageKey.ADF_CONFIG_LOADED, 
                  "MDSConfig(URL, URL, File)");
        
        if (relativeToLocation != null)
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages", 
                        MDSMessageKey.REL_FILE_LOCATION, 
                        new Object[] { relativeToLocation.getAbsolutePath() });
        }
      }

      // A document without an mds-config element gives null here. The URL is logged at ERROR, and
      // the exception then names only the missing tag.
      if (configElem == null) 
       {
         MDSLogger.log(MDSLogLevel.ERROR, "oracle.mds.resource.MDSErrors", 
                       MDSExceptionKey.CONFIG_MISSING_ELEMENT2, 
                       new Object[] { configURL.toString() });
         throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT, 
                                             new Object[] { MDSConfig.MDS_CONFIG_TAG });
       }

     loadFromElement(configElem, relativeToLocation);
    }
    catch (SAXException ex)
    {
      // SAX and I/O failures are logged at TRACE with the URL and rethrown wrapped in a
      // configuration exception. MDSException from loadFromElement passes through without this
      // handling.
      MDSLogger.logThrowable(MDSLogLevel.TRACE, this.getClass().getName(), "MSDConfig(URL, File)",
                             "oracle.mds.resource.MDSErrors",
                             MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED,
                             new Object[]{this.getClass().getSimpleName(),
                                          configURL.toString()},
                             ex);
      throw new MDSConfigurationException(ex,
                                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT0,
                                          null);
    }
    catch (IOException ex)
    {
      MDSLogger.logThrowable(MDSLogLevel.TRACE, this.getClass().getName(), "MSDConfig(URL, File)",
                             "oracle.mds.resource.MDSErrors",
                             MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED,
                             new Object[]{this.getClass().getSimpleName(),
                                          configURL.toString()},
                             ex);
      throw new MDSConfigurationException(ex,
                                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT0,
                                          null);
    }

    // inspect mPConfig and setup caches
    setupPDCacheOptimization();
  }


  ////////////////////////////////////////////////////////
  //
  // Methods
  //
  ////////////////////////////////////////////////////////


  /**
   * Get the CustConfig value.
   * @return the CustConfig value.
   */
  public CustConfig getCustConfig()
  {
    return mCustConfig;
  }

  /**
   * Get the PConfig value.
   * @return the PConfig value.
   */
  public PConfig getPConfig()
  {
    return mPConfig;
  }

  /**
   * Get the TypeConfig value.
   * @return the TypeConfig value.
   */
  public TypeConfig getTypeConfig()
  {
    return mTypeConfig;
  }
  
  /**
   * Get the FileTypeConfig value.
   * @return the FileTypeConfig.
   */
  public FileTypeConfig getFileTypeConfig()
  {
    return mFileTypeConfig;
  }

  /**
   * Returns the EventNotificationConfig value.
   * @return an EventNotificationConfig object.
   */
  public EventNotificationConfig getEventNotificationConfig()
  {
    return mEventNotificationConfig;
  }

  /**
   * Returns the DependencyConfig value.
   * @return a DependencyConfig object.
   */
  public DependencyConfig getDependencyConfig()
  {
    return mDependencyConfig;
  }

  /**
   * Get the CacheConfig value.
   * @return the CacheConfig value.
   */
  public CacheConfig getCacheConfig()
  {
    return mCacheConfig;
  }
  
  /**
   * Set only by the element/URL constructors and the constructor that takes TenantCacheConfigs;
   * null otherwise.
   */
  public TenantCacheConfigs getTenantCacheConfigs()
  {
    return mTenantCacheConfigs;
  }


  ////////////////////////////////////////////////////////
  //
  // Static Methods
  //
  ////////////////////////////////////////////////////////


  static String getNamespaceURI()
  {
    return BEAN_NSURI;
  }

  /**
   * Returns the text after the last dot, for example "p.q.r" gives "r". A name with no dot gives
   * lastIndexOf -1, so the whole name is returned.
   */
  private static String getLastPackageName(String packageName)
  {
    int pos = packageName.lastIndexOf(".");
    return packageName.substring(pos + 1);
  }

  ////////////////////////////////////////////////////////
  //
  // Helper Methods
  //
  ////////////////////////////////////////////////////////


  private void loadFromBean(MdsConfigType jaxb, File relativeToLocation) throws MDSConfigurationException, MDSException
  {

    // Load TypeConfig
    TypeConfigType typeConfigData = jaxb.getTypeConfig();
    // Each section is built only when its element is present. A missing section leaves its field
    // null, since loadFromBean runs only in constructors that have not set the field before.
    if (typeConfigData != null)
    {
      mTypeConfig = new TypeConfig(typeConfigData, null);
    }
    
    // Load CustConfig
    CustConfigType custConfigData = jaxb.getCustConfig();
    if (custConfigData != null)
    {
      mCustConfig = new CustConfig(custConfigData);
    }
    
    // Load PConfig
    PersistenceConfigType pConfigData = jaxb.getPersistenceConfig();
    if (pConfigData != null)
    {
      // relativeToLocation and mConfigURL are both passed on here, which is why the constructors
      // assign mConfigURL before loading.
      mPConfig = new PConfig(pConfigData, relativeToLocation, mConfigURL);
    }
    
    // Load FileTypeConfig
    FileTypeConfigType fileTypeConfigData = jaxb.getFileTypeConfig();
    // A file type section is used only if it also carries a file types list; an empty section
    // element counts as absent.
    if (fileTypeConfigData != null && fileTypeConfigData.getFileTypes() != null)
    {
      mFileTypeConfig = new FileTypeConfig(fileTypeConfigData, null);
    }
    
    // Load EventNotificationConfig
    EventNotificationType eventData = jaxb.getEventNotification();
    if (eventData != null)
    {
      mEventNotificationConfig = new EventNotificationConfig(eventData, null);
    }
    
    // Load DependencyConfig
    DependencyConfigType dependencyData = jaxb.getUntypedDependencyConfig();
    if (dependencyData != null)
    {
      mDependencyConfig = new DependencyConfig(dependencyData, null);
    }
    
    // Load CacheConfig
    CacheConfigType cacheData = jaxb.getCacheConfig();
    if (cacheData != null)
    {
      mCacheConfig = new CacheConfig(cacheData);
    }

    // Load MultiTenant Cache Configs
    TenantCacheConfigsType tenantCacheData = jaxb.getTenantCacheConfigs();
    if (tenantCacheData != null)
    {
       mTenantCacheConfigs = new TenantCacheConfigs(tenantCacheData);
    }
  }


   /**
    * Iterate over children and construct the correct configuration
    * data.
    */
   private void loadFromElement(Element configXML, File relativeToLocation) throws MDSConfigurationException,
                                                                                  MDSException
   {
     try
     {
       // Obtain the unmarshalled bean
       Object obj = ConfigurationUtils.getBeanFromElement(configXML);
       
       // A non-null bean of the wrong type is reported with its class name. A null bean is
       // reported with the element's qualified name, built from its namespace URI and local name.
       if (!(obj instanceof  MdsConfigType))
       {
         if (obj != null)
         {
           throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_DATA ,
                                               new Object[] { obj.getClass().getName(), MDSConfig.class.getName() });
         }
         QName qName = new QName(configXML.getNamespaceURI(), configXML.getLocalName());
         throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_ELEMENT2,
                                             new Object[] {qName, MDSConfig.class.getName() });
       }
        
       // Now we can load configuration data
       MdsConfigType jaxb = (MdsConfigType)obj;
       loadFromBean(jaxb, relativeToLocation);
     }
     catch (MDSConfigurationException ex)
     {
       // Only configuration exceptions get this TRACE log with the element's URI; other
       // MDSExceptions from loadFromBean propagate without it.
       MDSLogger.logThrowable(MDSLogLevel.TRACE, this.getClass().getName(),
                              "loadFromElement(Element, File)",
                              "oracle.mds.resource.MDSErrors",
                              MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED,
                              new Object[]{this.getClass().getSimpleName(),
                                           ConfigurationUtils.getURI(configXML)},
                              ex);
       throw ex;
     }
   }
  
  /**
   * The PDCaches are setup so that certain caches can
   * be globally instantiated across namespaces.  
   * In order to maximize sharing across different namespaces, 
   * PDCacheContext will compare cache configuration information to see 
   * if caches may be shared for a given namespace type or not.
   * This method is invoked to if the PDCacheContext should start the
   * comparison process.
   */
  private void setupPDCacheOptimization()
  {
    // Does nothing without a persistence config. PDCacheContext.getInstance is shared, so each
    // MDSConfig built with a PConfig registers its namespace configs with the same context again.
    if (mPConfig != null)
    {
      PDCacheContext ctx = PDCacheContext.getInstance();
      List<NamespaceConfig> namespaceConfig = mPConfig.getNamespaceConfig();
      
      ctx.registerStrategyWithStores(namespaceConfig);
    }
  }

  /**
   * Splits the component configs into five lists by section, keeping the component order and
   * skipping null sections. A null input is treated as empty, which yields five empty lists.
   */
  private Object[] getIndividualConfigLsts(List<MDSComponentConfig> cfgLst) 
  {
    if (cfgLst == null)
    {
      cfgLst = Collections.emptyList();
    }
    
    // Each list is sized to the component count, because each component adds at most one entry per
    // list and so no list ever grows.
    int size = cfgLst.size();
    
    // Lists will contain an entry for every comp config that has a non-null type/file/dependency config.
    // Do not include the value unless required! If could have a huge performance implication if
    // we include extra entries. Take memory usage into account when reviewing this code.
    List<TypeConfig> otherTCfgLst = new ArrayList<>(size);
    List<FileTypeConfig> otherFTCfgLst = new ArrayList<>(size);
    List<DependencyConfig> otherDCfgLst = new ArrayList<>(size);
    List<EventNotificationConfig> otherENCfgLst = new ArrayList<>(size);
    List<PComponentConfig> otherPCCfgLst = new ArrayList<>(size);
    
    for (MDSComponentConfig cfg : cfgLst)
    { 
      TypeConfig otherTCfg = cfg.getTypeConfig();
      FileTypeConfig otherFTCfg = cfg.getFileTypeConfig();
      DependencyConfig otherDCfg = cfg.getDependencyConfig();
      EventNotificationConfig otherECfg = cfg.getNotificationConfig();
      PComponentConfig otherPCCfg = cfg.getPComponentConfig();
      
      if (otherTCfg != null)
      {
        otherTCfgLst.add(otherTCfg);
      }
      if (otherFTCfg != null)
      {
        otherFTCfgLst.add(otherFTCfg);
      }
      if (otherDCfg != null)
      {
        otherDCfgLst.add(otherDCfg);
      }
      if (otherECfg != null)
      {
        otherENCfgLst.add(otherECfg);
      }
      if (otherPCCfg != null)
      {
        otherPCCfgLst.add(otherPCCfg);
      }
    }
    
    return new Object[] { otherTCfgLst, otherFTCfgLst, 
                          otherDCfgLst, otherENCfgLst, otherPCCfgLst };
  }
  
  /**
   * Debug logging method used to capture the current <mds-config> settings in the log file(s).
   * @param configURL The location of the configuration file. This is used only in when logging the 
   *                  <mds-config> element that is loaded from a URL location.
   * @param configElem The element to write to the logs.
   * @param msgKey the type of MDS Config that was loaded.
   * @param methodName The method being executed.
   */
  private void logConfig(URL configURL, Element configElem, MDSMessageKey msgKey, String methodName)
  {
    try
    {
      // The element is written to an in-memory buffer so the whole XML can go into a single log
      // record.
      CharArrayWriter writer = new CharArrayWriter();
      DOMUtil.writeNodeToStream(configElem, new StreamResult(writer));
      // Conditional logging should be performed before invoking this method.
      String file = null;
      // configURL is null for element-based loads, so the logged file argument is null then.
      if (configURL != null) 
      {
       file = configURL.getFile();
      }
      MDSLogger.log(MDSDebugLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages",
                    NOUN_NAME, methodName, msgKey,
                    new Object[] {file, writer.toString()});
    }
    catch (IOException e)
    {
      // A failure to serialize is only logged at TRACE, so configuration loading continues.
      MDSLogger.log(MDSDebugLogLevel.TRACE, 
                    "Failed to log contents of <mds-config>.");
    }
  }


  ////////////////////////////////////////////////////////
  //
  // Data Members
  //
  ////////////////////////////////////////////////////////


  private TypeConfig mTypeConfig;
  private PConfig mPConfig;
  private CustConfig mCustConfig;
  private FileTypeConfig mFileTypeConfig;
  private EventNotificationConfig mEventNotificationConfig;
  private DependencyConfig mDependencyConfig;
  private CacheConfig mCacheConfig;
  private TenantCacheConfigs mTenantCacheConfigs;
  
  private URL mConfigURL;

  ////////////////////////////////////////////////////////
  //
  // Constants
  //
  ////////////////////////////////////////////////////////


   /**
    * Package name of the JAXB-generated Bean
    */
   static final String BEAN_PACKAGE_NAME = ConfigurationUtils.getPackageName(MdsConfigType.class);
   /**
    * BEAN_PACKAGE_NAME must be declared above this line, because static fields initialize in
    * textual order. Moving it below would pass null to getLastPackageName at class load.
    */
   private static final String BEAN_VERSION = getLastPackageName(BEAN_PACKAGE_NAME);
   private static final String BEAN_NSURI = "http://xmlns.oracle.com/mds/" + BEAN_VERSION;

   private static final String MDS_CONFIG_TAG = "mds-config";

   /** Noun name used when logging the loaded configuration. */
   private static final String NOUN_NAME = "/oracle/mds/config/MDSConfig";
}
/* End of MDSConfig */
