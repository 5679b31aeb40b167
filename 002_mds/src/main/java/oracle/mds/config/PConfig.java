package oracle.mds.config;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.config.ConfigurationUtils;
import oracle.mds.internal.config.DefaultNamespaceConfig;
import oracle.mds.internal.config.jaxb.ContentConfigType;
import oracle.mds.internal.config.jaxb.CustomizationLayersType;
import oracle.mds.internal.config.jaxb.DocumentCacheType;
import oracle.mds.internal.config.jaxb.MetadataNamespacesType;
import oracle.mds.internal.config.jaxb.MetadataStoreType;
import oracle.mds.internal.config.jaxb.MetadataStoreUsage;
import oracle.mds.internal.config.jaxb.NamespaceElem;
import oracle.mds.internal.config.jaxb.PersistenceConfigType;
import oracle.mds.internal.config.jaxb.TenantDocumentCachesType;
import oracle.mds.internal.config.jaxb.TenantScopeType;
import oracle.mds.internal.naming.DefaultNamespace;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.NullMetadataStore;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.file.DefaultMetadataStore;
import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.j2ee.ServletContextMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.versioning.VersionedNamespaceConfig;

import org.w3c.dom.Element;

/**
 * Persistence configuration: the namespace to metadata store mappings,
 * customization layers, content configuration and related settings.
 */
public class PConfig 
{
  /**
   * Class constructor. Creates a configuration containing only the default
   * namespace to metadata store mappings.
   */
  public PConfig()
  {
    populateDefaultStoreMappings();
  }

  /**
   * Class constructor. Creates a configuration with a single metadata store
   * mapped to the root namespace, which is also used as the deploy target.
   * Does not set up any customization layers nor any custom content
   * 
   * @param metadataStore Metadata store to persist metadata objects into.
   */
  public PConfig(MetadataStore metadataStore)
  {
    Namespace namespace = null;
    try
    {
      namespace = Namespace.create("/", null);
    }
    catch (InvalidNamespaceException e)
    {
      throw new MDSRuntimeException(e);
    }
      
    // A null store is allowed here and is kept as the root mapping and deploy target; only a store
    // that has already been released is rejected.
    if (metadataStore != null && metadataStore.isReleased())
    {
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED, 
                                    new Object[]{metadataStore});
    }
    NamespaceConfig namespaceConfig = new NamespaceConfig(namespace, 
                                                          metadataStore); 
    
    mNamespaceConfigList.add(namespaceConfig); 
    mDeployTargetStore = metadataStore;
  }

  /**
   * Class constructor. Creates a configuration from an array of
   * namespace to metadata store mappings.
   * Does not register any customization layers. <br>
   * Note: customizations are also stored in the metadata stores as defined in
   * namespaceConfigArray. If no mapping for the default namespace is found,
   * a {@link DefaultMetadataStore} is utilized in that case.
   * 
   * @param namespaceConfigArray an array of namespace:metadata store mappings.
   * @throws MDSConfigurationException
   */
  public PConfig(NamespaceConfig[] namespaceConfigArray)
          throws MDSConfigurationException
  {
    // Every mapping is checked before any of them is stored, so a released store, a misplaced BASE
    // restriction or an invalid tenant scope rejects the whole array and leaves no partial
    // configuration.
    for(NamespaceConfig namespaceConfig : namespaceConfigArray) 
    {
      Namespace namespace    = namespaceConfig.getNamespace();
      MetadataStore store = namespaceConfig.getMetadataStore();
      
      if (store.isReleased())
      {
        throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED,
                                      new Object[]{store});
      }
      
      checkBaseRestrictionUse(namespace, store);
      
      validateNamespace(namespaceConfig.getNamespace()); 
    }

    // Arrays.asList gives a fixed-size list backed by the caller's array, so nothing may later add
    // to mNamespaceConfigList before it is replaced; the reassignment two steps down swaps it for
    // a fresh ArrayList.
    mNamespaceConfigList = Arrays.asList(namespaceConfigArray);
    
    // Must run while mNamespaceConfigList still holds the caller's mappings, because an explicit
    // "/" mapping without a restriction suppresses the default entries and a "/" CUSTOMIZATIONS
    // mapping becomes the default customization store.
    populateDefaultStoreMappings();
    // Tenant scopes are applied only after defaults exist, so the default mappings get the same
    // multitenancy checks and scope derivation as the explicit ones.
    mNamespaceConfigList = 
           configureTenantScopeForNamespaces(mNamespaceConfigList);
    mDefaultNamespaceConfigList = 
           configureTenantScopeForNamespaces(mDefaultNamespaceConfigList);
  }
  
  /**
   * Class constructor. Creates a persistence configuration for an arbitrary
   * number of namespaces:metadata stores, as well as the possibility of
   * supplying a auto-purge time for temporary metadata objects, a read-only
   * mode flag and the external change detection polling interval
   *
   * @param namespaceConfigArray the namespace to metadata store mappings
   * @param readOnlyMode boolean value indiciating whether the read-only mode
   * is enabled/disabled
   * @param autoPurgeTime the secouds-to-live value for temporary metadta
   * objects, in such objects are utilized. Null is also a valid parameter
   * @param pollingInterval the polling intervall to detect metadata store
   * changes, if such detection is utilized. Null is also a valid parameter
   * value
   * @throws MDSConfigurationException
   */
  public PConfig(NamespaceConfig[] namespaceConfigArray, 
                         boolean readOnlyMode, Integer autoPurgeTime, 
                         Integer pollingInterval)
           throws MDSConfigurationException
  {
    this(namespaceConfigArray, null, readOnlyMode, autoPurgeTime,
         pollingInterval);
  }
  
  /**
   * Class constructor. Creates a persistence configuration for an arbitrary
   * number of namespaces:metadata stores, as well as the possibility of
   * supplying a auto-purge time for temporary metadata objects, a read-only
   * mode flag and the external change detection polling interval
   *
   * @param namespaceConfigArray the namespace to metadata store mappings
   * @param contentConfig the {@link ContentConfig} class defining custom
   * content
   * @param readOnlyMode boolean value indiciating whether the read-only mode
   * is enabled/disabled
   * @param autoPurgeTime the secouds-to-live value for temporary metadta
   * objects, in such objects are utilized. Null is also a valid parameter
   * @param pollingInterval the polling intervall to detect metadata store
   * changes, if such detection is utilized. Null is also a valid parameter
   * value
   * @throws MDSConfigurationException
   */
  public PConfig(NamespaceConfig[] namespaceConfigArray,
                        ContentConfig contentConfig, 
                        boolean readOnlyMode, Integer autoPurgeTime,
                        Integer pollingInterval)
           throws MDSConfigurationException
  {
    this(namespaceConfigArray, null, contentConfig, readOnlyMode, autoPurgeTime,
         pollingInterval, false);  // not MT capable
  }

  /**
   * Class constructor. Creates a persistence configuration for an arbitrary
   * number of namespaces:metadata stores, as well as the possibility of
   * supplying a auto-purge time for temporary metadata objects, a read-only
   * mode flag and the external change detection polling interval
   *
   * @param namespaceConfigArray the namespace to metadata store mappings
   * @param custLayerConfigArray the customization layer names to metadata store
   * mappings
   * @param contentConfig the {@link ContentConfig} class defining custom
   * content
   * @param readOnlyMode boolean value indiciating whether the read-only mode
   * is enabled/disabled
   * @param autoPurgeTime the secouds-to-live value for temporary metadta
   * objects, in such objects are utilized. Null is also a valid parameter
   * @param pollingInterval the polling intervall to detect metadata store
   * changes, if such detection is utilized. Null is also a valid parameter
   * value
   * @param isMultiTenantCapable boolean value indicating whether this application
   * is multi-tenant capable
   * @throws MDSConfigurationException
   */
  public PConfig(NamespaceConfig[] namespaceConfigArray,
                 CustLayerConfig[] custLayerConfigArray,
                 ContentConfig contentConfig, boolean readOnlyMode, 
                 Integer autoPurgeTime, Integer pollingInterval,
                 boolean isMultiTenantCapable)
          throws MDSConfigurationException
  {
    this(namespaceConfigArray, 
         custLayerConfigArray,
         contentConfig, 
         readOnlyMode, 
         Boolean.valueOf(false),  // do not retry by default
         autoPurgeTime,
         pollingInterval,
         Boolean.valueOf(isMultiTenantCapable),
         null,   // no deploy target
         Boolean.valueOf(true)); // should apply namespaces from component config
  }

  /**
   * Clones the {@link PConfig}. The cloned {@link PConfig} is identical to this
   * except for the passed in user defined NamespaceConfigs.
   * @param newNamespaceConfigArray new user defined NamespaceConfig array
   * @return new {@link PConfig} which is identical to this
   * except for the passed in user defined NamespaceConfigs.
   * @throws MDSConfigurationException
   */
  public PConfig clone(NamespaceConfig[] newNamespaceConfigArray)
          throws MDSConfigurationException
  {
    // The new mappings go through the private constructor, so default mappings are recreated from
    // them rather than copied from this config.
    return new PConfig(newNamespaceConfigArray,
                             getCustLayerConfig().toArray(new CustLayerConfig[0]),                                    
                             getContentConfig(),
                             isReadOnlyModeEnabled(),
                             getRetryConnectionEnabled(),
                             getAutoPurgeTime(),
                             getPollingInterval(),
                             Boolean.valueOf(isMultiTenantCapable()),
                             getDeployTargetMetadataStore(),
                             shouldApplyNamespacesFromComponentConfig());
  }

  /**
   * Class constructor. Pulls all configuration information from the provided
   * XML element.
   *
   * @param configXML the persistence configuration XML element
   * @throws MDSConfigurationException
   * @throws MDSException
   */
  public PConfig(Element configXML) 
         throws MDSConfigurationException, MDSException
  {
    if (configXML == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INIT_NULL_ELEM,
                                          new Object[]{PConfig.class.getName()});
    }

    mConfigURL = ConfigurationUtils.getURL(configXML);

    try
    {
      Object obj = ConfigurationUtils.getBeanFromElement(configXML);
      
      if (!(obj instanceof PersistenceConfigType))
      {
        if (obj != null)
        {
          throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_DATA, 
                                              new Object[]{obj.getClass().getName(), 
                                                           PConfig.class.getName()});
        }
        else
        {
          throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_ELEMENT2, 
                                              new Object[]{configXML.getTagName(), 
                                                           PConfig.class.getName()});
        }
      }
      
      PersistenceConfigType jaxb = (PersistenceConfigType)obj;
      
      loadFromBean(jaxb);
    }
    catch (MDSConfigurationException ex)
    {
      // The failure is logged only at trace level with the config's URI, then rethrown unchanged;
      // other MDSException types pass through without being logged.
      MDSLogger.logThrowable(MDSLogLevel.TRACE, getClass().getName(),
                             "PConfig(Element)", "oracle.mds.resource.MDSErrors",
                             MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED, 
                             new Object[]{getClass().getSimpleName(),
                                          ConfigurationUtils.getURI(configXML)},
                             ex);
      
      throw ex;
    }
  }

  /** 
   * Returns the secs-to-live value for temporary metadta objects.
   * @return the secs-to-live value for temporary metadta objects.
   */
  public Integer getAutoPurgeTime()
  {
    return mSecsToLive;
  }

  /**
   * Returns the content configuration for this application instance
   * 
   * @return the content configuration for this application instance
   */
  public ContentConfig getContentConfig()
  {
    return mContentConfig;
  }


  /**
   * @return metadata stores currently defined in the persistence configuration.
   */
  @Deprecated
  public MetadataStore[] getMetadataStores()
  {
    return PersistenceUtils.getMetadataStores(this);
  }
  
  /**
   * Returns the metadata store to metadata namespace mappings, as a list of
   * {@link NamespaceConfig} instances.
   * 
   * @return the metadata namespaces to metadata store mappings
   */
  public List<NamespaceConfig> getNamespaceConfig()
  {
    return Collections.unmodifiableList(mNamespaceConfigList);
  }

  /**
   * Returns the defined customization layer names to metadata store mappings.
   * This value is a list of {@link CustLayerConfig} instances.
   *
   * @return the defined customization layer names to metadata store mappings
   */
  public List<CustLayerConfig> getCustLayerConfig()
  {
    return Collections.unmodifiableList(mCustLayerConfigList);
  }
  
  public List getDefaultNamespaceConfig()
  {
      return Collections.unmodifiableList(mDefaultNamespaceConfigList);
  }

  /**
   * Returns the polling interval for external metadata store changes
   * (if such a feature is available).
   *
   * @return the polling interval in secs
   */
  public Integer getPollingInterval()
  {
    return mPollingInterval;
  }

  /**
   * Returns the value of the read-only mode flag.
   * @return value of the read-only mode flag
   */
  public boolean isReadOnlyModeEnabled()
  {
      return mReadOnlyModeEnabled;
  }

  /**
   * Returns the value of the retry-connection flag.
   * @return the value of the retry-connection flag
   */
  public Boolean getRetryConnectionEnabled()
  {
      return mRetryConnectionEnabled;
  }

  /**
   * Returns true if an application is marked with multitenant capability.
   *
   * @return true if an application is marked with multitenant capability,false
   * otherwise
   */
  public boolean isMultiTenantCapable()
  {
    return mMultiTenantCapable;
  }

  /**
   * Returns true if an application is marked with multitenant capability and
   * the property multitenant-enabled=true is set.
   *
   * @return true if an application is marked with multitenant capability and
   * the multitenant-enabled=true property is set
   */
  public boolean isMultiTenantEnabled()
  {
    // The global property and the application's own capability flag must both be true.
    boolean isMTEnabled = MDSProperties.getMultiTenantEnabled() && 
                             mMultiTenantCapable;
    
    return isMTEnabled;         
  }
  
  /**
   * Returns TRUE if userdefined config is supposed to add namespaces defined in
   * the component configs to the deploy target store. FALSE indicates that
   * they must be ignored.
   * @return TRUE if userdefined config is supposed to add namespaces defined in
   * the component configs. FALSE indicates that they must be ignored.
   */
  Boolean shouldApplyNamespacesFromComponentConfig()
  {
    return mShouldApplyCompConfigNSs;
  }
  
  /**
   * Builds a copy of cc that holds both its explicit and its default mappings, then appends the
   * namespaces and customization layers from the component configs.
   */
  PConfig(PConfig cc, 
                        List<PComponentConfig> otherPCCfgLst) 
         throws MDSConfigurationException
  {
    this(cc.getAllNamespaceConfig(), 
         cc.getCustLayerConfig().toArray(new CustLayerConfig[0]),                                    
         cc.getContentConfig(),
         cc.isReadOnlyModeEnabled(),
         cc.getRetryConnectionEnabled(),
         cc.getAutoPurgeTime(),
         cc.getPollingInterval(),
         Boolean.valueOf(cc.isMultiTenantCapable()),
         cc.getDeployTargetMetadataStore(),
         cc.shouldApplyNamespacesFromComponentConfig());
    
    // Copied after delegation, because the delegated constructor does not set the URL.
    mConfigURL = cc.mConfigURL;
    merge(otherPCCfgLst);
  }
  
  MetadataStore getDeployTargetMetadataStore()
  {
    return mDeployTargetStore;
  }

  /**
   * relativeToLocation, which may be null, and configURL are passed through to each
   * MetadataStoreConfig, presumably to resolve relative store settings.
   */
  PConfig(PersistenceConfigType jaxb, File relativeToLocation,
                        URL configURL) 
         throws MDSConfigurationException, MDSException
  {
    mConfigURL = configURL;

    loadFromBean(jaxb, relativeToLocation);
  }
  
  void loadFromBean(PersistenceConfigType jaxb) 
         throws MDSConfigurationException, MDSException
  {
    loadFromBean(jaxb, null);
  }
  
  void loadFromBean(PersistenceConfigType jaxb,
                              File relativeToLocation) 
         throws MDSConfigurationException, MDSException
  {
    // Pull out the namespace mappings
    //
    MetadataNamespacesType metadataNamespaces = jaxb.getMetadataNamespaces();

    mMultiTenantCapable = jaxb.isMultitenantCapable();
    mShouldApplyCompConfigNSs = jaxb.isApplyNamespacesFromComponentConfig();
    
    // Pull out the metadata store definions
    //
    PersistenceConfigType.MetadataStoreUsages metadataStoreUsages =
          jaxb.getMetadataStoreUsages();

    // If <metadata-namespaces> is missing, 
    //    throw exception when <metadata-store-usages> is not missing but 
    //    if the <metadata-store-usages> does not have default.cust.store set to true. 
    // Else (<metadata-namespaces> is not missing)
    //    throw exception if <metadata-store-usages> is missing
    //
    if (metadataNamespaces == null && metadataStoreUsages != null)
    {
      List<MetadataStoreUsage> metadataStoreUsageList = 
            metadataStoreUsages.getMetadataStoreUsage();
      
      // Only the first store usage is checked: without a namespaces element, the configuration is
      // accepted only when that first usage is the default customization store. An empty usage
      // list would fail here with an index error.
      if (!metadataStoreUsageList.get(0).isDefaultCustStore())
      {
        throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT, 
                                            new Object[]{"metadata-namespaces"});
      }
    }
    // The reverse rule: namespaces always need store usages to point at.
    if (metadataNamespaces != null && metadataStoreUsages == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT, 
                                          new Object[]{"metadata-store-usages"});
    }
    
    // Pull out the customization layers
    //
    CustomizationLayersType custLayers  = 
      jaxb.getCustomizationLayers();
    
    mCustLayerConfigList = CustLayerConfig.loadFromBean(custLayers);
    
    // Pull out the auto-purge setting
    //
    PersistenceConfigType.AutoPurge autoPurgeType = 
      jaxb.getAutoPurge();
    
    if (autoPurgeType != null)
      mSecsToLive = autoPurgeType.getSecondsToLive().intValue();
    
    // Pull out the read-only mode setting
    //
    PersistenceConfigType.ReadOnlyMode readOnlyMode =
      jaxb.getReadOnlyMode();
    
    if (readOnlyMode != null)
      if (readOnlyMode.isEnabled())
        mReadOnlyModeEnabled = true;

    // Pull out the retry-connection setting
    //
    PersistenceConfigType.RetryConnection retryConnectionMode = 
      jaxb.getRetryConnection();
    
    if (retryConnectionMode != null)
      mRetryConnectionEnabled = retryConnectionMode.isEnabled();

    // Pull out the external change detection setting
    //
    PersistenceConfigType.ExternalChangeDetection extChgDect = 
          jaxb.getExternalChangeDetection();
    
    if (extChgDect != null && extChgDect.isEnabled())
      mPollingInterval = extChgDect.getPollingIntervalSecs().intValue();

    // Pull out the content configuration setting
    //
    ContentConfigType contConfigBean = jaxb.getContentConfig();
    if(contConfigBean != null)
    {
      mContentConfig = new ContentConfig(contConfigBean);
    }

    // Pull out the metadata store instance definitions and configure them
    //
    Map<String, MetadataStore> storeIdToStoreMap            = new HashMap<String, MetadataStore>();
    Map<String, MetadataStoreUsage> storeUsageIdToStoreUsageTypeMap   = new HashMap<String, MetadataStoreUsage>();
    
    // Reached with a null metadataStoreUsages only when both elements are missing, which the
    // checks above do not reject; that case is treated as having no store usages.
    List<MetadataStoreUsage> metadataStoreUsageList = (metadataStoreUsages != null) ?
          metadataStoreUsages.getMetadataStoreUsage() : new ArrayList<MetadataStoreUsage>(0);
    boolean deployTargetFound = false;
    
    // Stores are initialized even if there are no namespaces defined
    //
    List<Throwable> exList = new ArrayList<Throwable>();
    // Store creation failures are collected rather than thrown at once, so one report lists every
    // bad store usage; duplicate default or deploy-target flags still throw straight away.
    for (MetadataStoreUsage metaDataStoreUsage : metadataStoreUsageList)
    {
      MetadataStore store = null;
      
      try
      {
        store = getStoreForStoreUsage(metaDataStoreUsage, extChgDect, 
                                      relativeToLocation);
      }
      catch (Exception ex)
      {
        exList.add(new MDSConfigurationException(ex, 
             MDSExceptionKey.CONFIG_INVALID_METADATA_STORE, 
             new Object[] {metaDataStoreUsage.getId()}));
        
        // A failed usage is left out of both maps, but that matters only if the failure list is
        // empty, which it is not when this branch runs.
        continue;
      }
      
      if (metaDataStoreUsage.isDefaultCustStore())
      {
        // At most one usage may be the default customization store; mDefaultCustStore is still
        // null here because this object is new.
        if (mDefaultCustStore != null)
          throw new MDSConfigurationException(MDSExceptionKey.MULTIPLE_DEFAULT_CUST_REPOS,
                                              new Object[0]);
        
        mDefaultCustStore = store;
      }
      
      if (metaDataStoreUsage.isDeployTarget())
      {
        if (deployTargetFound)
        {
          throw new MDSConfigurationException(MDSExceptionKey.MULTIPLE_DEPLOY_TARGETS,
                                              new Object[0]);
        }
        
        deployTargetFound = true;
        mDeployTargetStore = store;
      }
      
      // Usage ids are map keys, so a repeated id silently replaces the earlier store and usage.
      storeIdToStoreMap.put(metaDataStoreUsage.getId(), 
                            store);
      storeUsageIdToStoreUsageTypeMap.put(metaDataStoreUsage.getId(), 
                                          metaDataStoreUsage);
    }
    
    // All store errors are wrapped into a single configuration exception before any namespace is
    // resolved against the maps.
    if (exList.size() > 0)
    {
      MDSExceptionList msExList = 
        new MDSExceptionList(null, MDSExceptionKey.CONFIG_INVALID_ELEMENT,
                             new String[]{"persistence-config"}, 
                             exList);
      
      throw new MDSConfigurationException(msExList, 
                  MDSExceptionKey.CONFIG_INVALID_DOCUMENT0, null);
         
    }
    
    // Pull out the set of namespaces and associate them with the
    // already configured metadata stores (above)
    //
    Map<Namespace, String> namespaceToStoreUsageIdMap = new HashMap<Namespace, String>();
      
    List<NamespaceElem>   namespaceTypeList = null;
    
    if (metadataNamespaces != null )
      namespaceTypeList =  metadataNamespaces.getNamespace();
    else
      namespaceTypeList = new ArrayList<NamespaceElem>(0);
    
    // Namespaces are keyed by Namespace, so two entries equal as Namespace objects keep only the
    // last usage id.
    populateNamespaceIDMap(namespaceTypeList, namespaceToStoreUsageIdMap);
    populateNamespaceConfigList(storeIdToStoreMap, storeUsageIdToStoreUsageTypeMap, 
                                namespaceToStoreUsageIdMap);
    // Defaults are computed from the explicit list built just above and may reuse
    // mDefaultCustStore set in the usage loop.
    populateDefaultStoreMappings();
    mNamespaceConfigList = configureTenantScopeForNamespaces(mNamespaceConfigList);
    mDefaultNamespaceConfigList = configureTenantScopeForNamespaces(mDefaultNamespaceConfigList);

  }
  
  /**
   * Explicit mappings come first, then the defaults, so the private constructor can split them
   * again by type.
   */
  private NamespaceConfig[] getAllNamespaceConfig()
  {
    List nscList = new ArrayList(mNamespaceConfigList.size() + mDefaultNamespaceConfigList.size());
    nscList.addAll(mNamespaceConfigList);
    nscList.addAll(mDefaultNamespaceConfigList);
    
    NamespaceConfig[] nscArray = new NamespaceConfig[nscList.size()];
    for(int i = 0; i < nscList.size(); i++)
    {
      nscArray[i] = (NamespaceConfig)nscList.get(i);
    }
    
    return nscArray;
  }

  private void populateNamespaceIDMap(List<NamespaceElem> namespaceTypeList,
                                      Map<Namespace, String> namespaceToStoreUsageIdMap)
      throws MDSConfigurationException, InvalidNamespaceException
  {
    Iterator<NamespaceElem> storeNamespaceItr = namespaceTypeList.iterator();
    while (storeNamespaceItr.hasNext())
    {
      Namespace namespace = null;
      NamespaceElem namespaceType = storeNamespaceItr.next(); 
      TenantScope baseTenantScope = null;
      TenantScopeType scopeType = namespaceType.getBaseTenantScope();
      String path = namespaceType.getPath();  
      NamespaceRestriction namespaceRestriction = null;
      
      if (namespaceType.getNamespaceRestriction() != null)
      {
        // Only CUSTOMIZATIONS and BASE map to a restriction; any other value leaves the namespace
        // unrestricted.
        String restriction = namespaceType.getNamespaceRestriction().getType().value();
        
        if ("CUSTOMIZATIONS".equals(restriction))
        {
          namespaceRestriction = NamespaceRestriction.CUSTOMIZATIONS;
          
          // A customizations-only namespace holds no base documents, so a base tenant scope on it
          // is a configuration error.
          if (scopeType != null)
          {
            throw new MDSConfigurationException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR, 
                                                new Object[]{scopeType, path, namespaceRestriction});            
          }
        }
        else if ("BASE".equals(restriction))
        {
          namespaceRestriction = NamespaceRestriction.BASE;
        }
      }

      // Only GLOBAL and TENANT are carried over; any other scope type leaves the base scope null,
      // and it is derived later from the store's features.
      if (scopeType == TenantScopeType.GLOBAL)
        baseTenantScope = TenantScope.GLOBAL;
      else if (scopeType == TenantScopeType.TENANT)
        baseTenantScope = TenantScope.TENANT;
      
      // ignore any global-and-tenant tenant scope value passed in the base
      // namespace; this could be derived from the store capabilities
      //
      try
      {
        namespace = Namespace.create(path, namespaceRestriction, 
                                     baseTenantScope, null);
      }
      catch(InvalidTenantScopeException ex)
      {
        throw new MDSConfigurationException(ex);
      }

      String useageId = namespaceType.getMetadataStoreUsage();
        
      namespaceToStoreUsageIdMap.put(namespace,useageId);
    }
  }

  /**
   * Every namespace must point at a store usage id that produced a store; an unknown id, or one
   * whose store came back null, is reported with the namespace path.
   */
  private void populateNamespaceConfigList(
      Map<String, MetadataStore> storeIdToStoreMap,
      Map<String, MetadataStoreUsage> storeUsageIdToStoreUsageTypeMap,
      Map<Namespace, String> namespaceToStoreUsageIdMap)
      throws MDSConfigurationException
  {
    Set<Namespace> namespaceSet   = namespaceToStoreUsageIdMap.keySet();
    Iterator<Namespace> setIter= namespaceSet.iterator();
    while(setIter.hasNext())
    {
      Namespace namespace    = setIter.next();
      String id = namespaceToStoreUsageIdMap.get(namespace);
      MetadataStore metadataStore = storeIdToStoreMap.get(id);

      if(metadataStore == null)
      {
        throw new MDSConfigurationException(MDSExceptionKey. CONFIG_MISSING_MSUSAGE_ELEMENT, 
                                            new Object[]{namespace.getPath(), id});
      }
      else
      {
        if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE, 
                        "oracle.mds.internal.resource.MDSMessages", 
                        "/oracle/mds/config/PConfig", "populateNamespaceConfigList()", 
                        MDSMessageKey.METADATASTORE_MAPPING, 
                        new Object[]{namespace.toString(), metadataStore});
        }
        
        // BASE-restricted namespaces are only allowed on class-path or servlet-context stores.
        checkBaseRestrictionUse(namespace, metadataStore);

        MetadataStoreUsage metadataStoreUsage = 
          storeUsageIdToStoreUsageTypeMap.get(id);
        
        DocumentCacheType documentCacheConf = metadataStoreUsage.getDocumentCache();
        DocumentCacheConfig dCacheConfig = null;
        if(documentCacheConf != null)
        {
          // The cache type is true only for the exact string "JOC"; any other type gives a false
          // flag with the same maximum entry count.
          dCacheConfig = new DocumentCacheConfig("JOC".equals(documentCacheConf.getType()),
                                                 documentCacheConf.getMaxEntries().intValue());
        }
        
        TenantDocumentCachesType tdCacheTypes = metadataStoreUsage.getTenantDocumentCaches();
        TenantDocumentCacheConfigs tdCacheConfigs = null;
        
        if (tdCacheTypes != null)
        {
          tdCacheConfigs = new TenantDocumentCacheConfigs(tdCacheTypes);
        }
                    
        NamespaceConfig namespaceConfig = null;
        MetadataStoreUsage.Label label = metadataStoreUsage.getLabel();
        // A label on the usage turns the mapping into a versioned one that is tied to that label
        // name.
        if(label != null)
        {
          namespaceConfig = 
            new VersionedNamespaceConfig(namespace, metadataStore, 
                                         label.getName(), dCacheConfig, 
                                         tdCacheConfigs);
        }
        else
        {
          namespaceConfig = 
            new NamespaceConfig(namespace, metadataStore, dCacheConfig,
                                tdCacheConfigs);
        }
        mNamespaceConfigList.add(namespaceConfig);
      }
    }
  }

  private PConfig(NamespaceConfig[] namespaceConfigArray,
                         CustLayerConfig[] custLayerConfigs,
                         ContentConfig contentConfig,
                         boolean readOnlyMode, 
                         Boolean retryConnection,
                         Integer autoPurgeTime,
                         Integer pollingInterval,
                         Boolean isMultiTenantCapable,
                         MetadataStore deployTargetStore,
                         Boolean applyCompConfigNSs)
           throws MDSConfigurationException
  {
    mContentConfig = contentConfig;
    mRetryConnectionEnabled = retryConnection;
    mReadOnlyModeEnabled = readOnlyMode;
    mSecsToLive = autoPurgeTime;
    mPollingInterval = pollingInterval;
    mMultiTenantCapable = isMultiTenantCapable;
    mDeployTargetStore = deployTargetStore;
    mShouldApplyCompConfigNSs = applyCompConfigNSs;
    
    // Instances of DefaultNamespaceConfig go back into the default list rather than the explicit
    // list, so a config built from getAllNamespaceConfig keeps the same split.
    for(NamespaceConfig nsConfig : namespaceConfigArray) 
    {
      validateNamespace(nsConfig.getNamespace());
      if(nsConfig instanceof DefaultNamespaceConfig)
      {
        mDefaultNamespaceConfigList.add((DefaultNamespaceConfig)nsConfig); 
      }
      else
      {
        mNamespaceConfigList.add(nsConfig); 
      }
    }
    
    // Default mappings are created only when none were passed in, so a copy does not add a second
    // set of defaults.
    if(mDefaultNamespaceConfigList.isEmpty())
    {
      populateDefaultStoreMappings();
    }

    if (custLayerConfigs != null && custLayerConfigs.length > 0)
      for (CustLayerConfig layerInfo : custLayerConfigs)
        mCustLayerConfigList.add(layerInfo); 
    
    mNamespaceConfigList = configureTenantScopeForNamespaces(mNamespaceConfigList);
    mDefaultNamespaceConfigList = configureTenantScopeForNamespaces(mDefaultNamespaceConfigList);

  }


  /**
   * Returns a new list of new config objects; the namespaces in them carry derived tenant scopes,
   * while the store and cache settings are kept the same. The input list is never changed.
   */
  private List configureTenantScopeForNamespaces(List nscList)
          throws MDSConfigurationException
  {
    List scopedNSConfigList = new ArrayList(nscList.size());
    // Read once, so every entry is judged against the same multitenancy setting even if the global
    // property changes while the loop runs.
    boolean isMTEnabled = isMultiTenantEnabled();
    
    for (int i = 0; i < nscList.size(); i++)
    {
      NamespaceConfig nc = (NamespaceConfig)nscList.get(i);
      MetadataStore store = nc.getMetadataStore();

        // In a multitenant-enabled application, every writable store must support multitenancy;
        // read-only stores may be shared without it.
        if (isMTEnabled && 
            store.hasFeature(MetadataStoreFeature.WRITABLE) &&
            !store.hasFeature(MetadataStoreFeature.MULTITENANCY))
        {
          throw new MDSConfigurationException(MDSExceptionKey.NON_MT_STORE_IN_MTAPP,
                                              new Object[]{store.getClass().getName(),
                                                           nc.getNamespace()});
        }
        
        Namespace ns = nc.getNamespace();
        
        TenantScope baseTenantScope = null;
        TenantScope custTenantScope = null;
    
        if (isMTEnabled) 
        {
          baseTenantScope = ns.getBaseTenantScope();
          custTenantScope = ns.getCustTenantScope(); 
          
          boolean storeSupportsMT = 
                  nc.getMetadataStore().hasFeature(MetadataStoreFeature.MULTITENANCY);
          
    
          // Scopes that are not set are derived from the store. For example, a multitenancy store
          // gets base TENANT and customization GLOBAL_AND_TENANT, and any other store gets GLOBAL
          // for both. A namespace restricted to one side gets no scope for the other side.
          if (baseTenantScope == null && 
              ns.getNamespaceRestriction() != NamespaceRestriction.CUSTOMIZATIONS)
          {
            baseTenantScope = storeSupportsMT ? TenantScope.TENANT : TenantScope.GLOBAL;
          }
    
          if (custTenantScope == null && 
              ns.getNamespaceRestriction() != NamespaceRestriction.BASE)
          {
            custTenantScope = storeSupportsMT ? TenantScope.GLOBAL_AND_TENANT : 
                                                TenantScope.GLOBAL; 
          }
        }
      
        // Tenant-scoped base content forces tenant-scoped customizations. This applies even when
        // multitenancy is off, if an explicit TENANT base scope was given.
        if (baseTenantScope == TenantScope.TENANT)
          custTenantScope = TenantScope.TENANT;
        
        Namespace scopedNS = null;
       
        try {
          // A default namespace has to be rebuilt through createDefaultNamespace so that it stays
          // a DefaultNamespace; a plain create would lose that type.
          if(ns instanceof DefaultNamespace)
          {
              scopedNS = Namespace.createDefaultNamespace(ns.getNamespaceRestriction(), 
                                                         baseTenantScope, custTenantScope);
          }
          else
          {
              scopedNS = Namespace.create(ns.getPath(), ns.getNamespaceRestriction(), 
                                         baseTenantScope, custTenantScope);
          }
        }
        catch (InvalidTenantScopeException ex)
        {
          throw new MDSConfigurationException(ex);
        }
        catch (InvalidNamespaceException ex)
        {
          throw new MDSConfigurationException(ex);
        }
    
        NamespaceConfig snc = null;
        
        // The subtype is kept because the constructor and populateDefaultStoreMappings sort
        // configs by their class.
        if (nc instanceof DefaultNamespaceConfig)
        {
          snc = new DefaultNamespaceConfig(scopedNS,
                                              nc.getMetadataStore());
        }
        else if(nc instanceof VersionedNamespaceConfig)
        {
          VersionedNamespaceConfig vnc = (VersionedNamespaceConfig)nc;        
          snc = new VersionedNamespaceConfig(scopedNS, 
                                      vnc.getMetadataStore(), 
                                      vnc.getLabel(),
                                      vnc.getDocumentCacheConfig(),
                                      vnc.getTenantDocumentCacheConfigs());
        }
        else 
        {
          snc = new NamespaceConfig(scopedNS, nc.getMetadataStore(), 
                                       nc.getDocumentCacheConfig(),
                                       nc.getTenantDocumentCacheConfigs());
        }

      scopedNSConfigList.add(snc);
    }
    
    return scopedNSConfigList;
  }
    
  /**
   * Validates namespace.
   *
   * @param ns the non-null namespace to validate
   * @throws MDSConfigurationException
   */
  private void validateNamespace(Namespace ns)
          throws MDSConfigurationException
  {
    // Tenant scope rules apply only when multitenancy is both capable and enabled by property;
    // otherwise any scope passes here.
    if (isMultiTenantEnabled()) 
    {
      if (ns.getNamespaceRestriction() == NamespaceRestriction.CUSTOMIZATIONS &&
          ns.getBaseTenantScope() != null)
      {
        throw new MDSConfigurationException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR, 
                                            new Object[]{ns.getBaseTenantScope(), ns.getPath(),
                                                         ns.getNamespaceRestriction()} );
      }
      
      if (ns.getCustTenantScope() != null) 
      {
      }

      // GLOBAL_AND_TENANT is only valid as a customization scope, never as a base scope.
      if (ns.getNamespaceRestriction() != NamespaceRestriction.CUSTOMIZATIONS && 
          ns.getBaseTenantScope() == TenantScope.GLOBAL_AND_TENANT) 
      {
        throw new MDSConfigurationException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR, 
                                            new Object[]{ns.getBaseTenantScope(), ns.getPath(), 
                                                                 ns.getNamespaceRestriction()} );
      }
    }
  }

  private MetadataStore getStoreForStoreUsage(
          MetadataStoreUsage metadataStoreUsage,
          PersistenceConfigType.ExternalChangeDetection changeDetectionConfig,
          File relativeToLocation)
          throws MDSException
  {
    MetadataStore metadataStore = null;

    if (metadataStoreUsage.getMetadataStore() != null)
    {
      MetadataStoreType store = metadataStoreUsage.getMetadataStore();

      metadataStore = getMetadataStore(store, relativeToLocation,
                                       changeDetectionConfig);
    }
    else
    {
      // A usage without a store definition returns null unless the override property parses as
      // true, in which case a NullMetadataStore named by the usage id is used.
      String override = MDSProperties.getOverrideEmptyStoreUsage();
      
      if (Boolean.parseBoolean(override))
      {
        String id = metadataStoreUsage.getId();
        
        metadataStore = new NullMetadataStore(id);
      }
    }
    
    return metadataStore;
  }

  private MetadataStore getMetadataStore(MetadataStoreType storeType,
                                         File relativeToLocation,
                                         PersistenceConfigType.ExternalChangeDetection chngDectn)
           throws MDSException
  {
    MetadataStore metadataStore = null;
      
    MetadataStoreConfig storeConfig = 
      new MetadataStoreConfig(storeType, relativeToLocation,
                              mConfigURL);
    
    try
    { 
      // When change detection is configured, its polling interval is passed to the store even if
      // detection is disabled, together with the enabled flag.
      if (chngDectn != null)
        metadataStore = 
          MetadataStore.create(storeConfig, 
                               Integer.valueOf(chngDectn.getPollingIntervalSecs().intValue()),
                               chngDectn.isEnabled());
      else
        metadataStore = MetadataStore.create(storeConfig);
      
      return  metadataStore;
    }
    catch (MDSException ex)
    {
      // Outside an application server, meaning no J2EE application name, an unresolved JNDI data
      // source can fall back to a class-path store when the fallback property allows it, with a
      // warning that names the data source. Every other error is rethrown.
      if (ex.getErrorMsgKey().equals(MDSExceptionKey.INVALID_JNDI) && 
          MDSProperties.getJNDIFallbackInJ2SE() && 
          J2EEUtils.getApplicationName() == null)
      {
        String jndiName = storeConfig.getProperties().get("jndi-datasource");
        
        MDSLogger.warning(MDSMessageKey.JNDI_FALLBACK_INJ2SE, 
                          new Object[] {jndiName});
        
        return new ClassPathMetadataStore();
      }
      else
      {
        throw ex;
      }
    }
  }
  
  private void checkBaseRestrictionUse(Namespace namespace, MetadataStore store)
          throws MDSConfigurationException
  {
    MetadataStore realStore = store;
    
    // A buffered store is judged by the store it wraps.
    if (store instanceof BufferedMetadataStore)
      realStore = ((BufferedMetadataStore)store).getDelegatee();

    if (namespace.getNamespaceRestriction() == NamespaceRestriction.BASE &&
        !(realStore instanceof ClassPathMetadataStore) &&
        !(realStore instanceof ServletContextMetadataStore))
      throw new MDSConfigurationException(MDSExceptionKey.INVALID_BASE_RESTRICTION_USE, 
                                          new Object[] {namespace.toString(), 
                                                        realStore.toString()});
  }
  
  /**
   * Populates the default namespaces and metadata stores utilized for apps
   * that haven't explicitly defined any defaults namespaces.
   */
  private void populateDefaultStoreMappings()
  {
    // First check if there are any explicit mappings for the
    // default namespace
    //
    for (NamespaceConfig nsc : mNamespaceConfigList)
    {
      Namespace ns = nsc.getNamespace();
 
      // An explicit unrestricted "/" mapping covers everything, so no defaults are added and the
      // default list is left as it is.
      if (ns.getPath().equals("/") && ns.getNamespaceRestriction() == null)
        // explicit configuration for default namespace found, abort
        //
        return;
    }

    // Attempt to fing a metadata store for the default customization
    // layer
    //
    boolean defCusStoreExplicitlyMapped = false;
    for (NamespaceConfig nsc : mNamespaceConfigList)
    {
      Namespace ns = nsc.getNamespace();

      // When several "/" CUSTOMIZATIONS mappings exist, the last one wins.
      if (ns.getPath().equals("/") && 
          ns.getNamespaceRestriction() == NamespaceRestriction.CUSTOMIZATIONS)
      {
        mDefaultCustStore = nsc.getMetadataStore();
        defCusStoreExplicitlyMapped = true;
      }
    }

    MetadataStore store = new DefaultMetadataStore(); 
    
    // With no customization store, one unrestricted default namespace on a DefaultMetadataStore
    // serves both base and customizations. Otherwise base content stays on the
    // DefaultMetadataStore, and customizations go to mDefaultCustStore unless an explicit mapping
    // already covers them.
    if (mDefaultCustStore == null)
    {
      Namespace ns = Namespace.createDefaultNamespace(null);
      DefaultNamespaceConfig defaultNSConfig = new DefaultNamespaceConfig(ns, store);
      mDefaultNamespaceConfigList.add(defaultNSConfig);
    }
    else 
    {
      Namespace base = Namespace.createDefaultNamespace(NamespaceRestriction.BASE);
      DefaultNamespaceConfig defaultBaseNSConfig = new DefaultNamespaceConfig(base, store);
      mDefaultNamespaceConfigList.add(defaultBaseNSConfig);
        
      if (!defCusStoreExplicitlyMapped)
      {
        Namespace cust = Namespace.createDefaultNamespace(NamespaceRestriction.CUSTOMIZATIONS);
        DefaultNamespaceConfig defaultCustNSConfig = new DefaultNamespaceConfig(cust, mDefaultCustStore);
        mDefaultNamespaceConfigList.add(defaultCustNSConfig);
      }
    }
  }
  
  private void merge(List<PComponentConfig> otherPCCfgLst) 
          throws MDSConfigurationException
  {
    if(otherPCCfgLst == null || otherPCCfgLst.isEmpty())
    {
      return;
    }
    
    for(PComponentConfig pcConfig: otherPCCfgLst)
    {
       // Component namespaces are added only when applying them is enabled and a deploy target
       // exists; customization layers are always merged. Duplicates are not checked, so a layer or
       // namespace given twice is added twice.
       if (mShouldApplyCompConfigNSs && mDeployTargetStore != null) 
       {
         List<Namespace> namespaces = pcConfig.getDeployTargetNamespaces();
         for(Namespace ns : namespaces)
         {
           NamespaceConfig nsConfig = new NamespaceConfig(ns, mDeployTargetStore);
           mNamespaceConfigList.add(nsConfig);
           MDSLogger.log(MDSLogLevel.NOTIFICATION, MDSMessageKey.COMP_CONFIG_NS_MERGED, 
                         new Object[]{ns.toString(), "mds-config.xml"});
         }
       }
       List<CustLayerConfig> custLayers = pcConfig.getCustLayerConfig();
       for(CustLayerConfig layer : custLayers)
       {
           mCustLayerConfigList.add(layer);
           MDSLogger.log(MDSLogLevel.NOTIFICATION, MDSMessageKey.COMP_CONFIG_CL_MERGED, 
                         new Object[]{layer.getLayerName(), "mds-config.xml"});
       }
    }
    
  }
  
  private ContentConfig mContentConfig;
  private Integer mSecsToLive;
  private boolean mReadOnlyModeEnabled;
  private Integer mPollingInterval;
  private MetadataStore mDefaultCustStore;
  private Boolean mRetryConnectionEnabled;

  /**
   * A Boolean field; a null passed to the private constructor would cause an unboxing failure in
   * isMultiTenantEnabled.
   */
  private Boolean mMultiTenantCapable = false;
  private MetadataStore mDeployTargetStore;
  private Boolean mShouldApplyCompConfigNSs = true;
  
  /**
   * Must be growable. populateNamespaceConfigList, the private constructor and merge all add to
   * it.
   */
  private List<NamespaceConfig> mNamespaceConfigList = new ArrayList<NamespaceConfig>(4);
  private List<DefaultNamespaceConfig> mDefaultNamespaceConfigList = new ArrayList<DefaultNamespaceConfig>(4);
  private List<CustLayerConfig> mCustLayerConfigList = new ArrayList<CustLayerConfig>(4);
  private URL mConfigURL;

  private static final String NOUN_NAME = "/oracle/mds/config/PConfig";
}
