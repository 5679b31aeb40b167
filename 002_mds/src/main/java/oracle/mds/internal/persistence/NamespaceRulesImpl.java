package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.config.CustLayerConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.NamespaceConflictException;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.DefaultNamespaceConfig;
import oracle.mds.internal.naming.DefaultNamespace;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.versioning.VersioningNotSupportedException;

import org.omg.CORBA.BooleanHolder;

/**
 * Rules engine which checks namespaces and their supported stores
 * for applicability of a given resource.
 */
public class NamespaceRulesImpl extends NamespaceRules
{
  /** Create an object for checking namespace and store rules
   * @param pConfig the persistence configuration
   */
  public NamespaceRulesImpl(PConfig pConfig)
  {
    mPConfig = pConfig;

    // get namespaces and construct store map
    List<NamespaceConfig> namespaceConfigList =
      mPConfig.getNamespaceConfig();
    int count = 0; // index for sorted array
    mNamespaces = new Namespace[namespaceConfigList.size()];

    for (NamespaceConfig namespaceConfig : namespaceConfigList)
    {
      Namespace nameSpace = namespaceConfig.getNamespace();
      MetadataStore store = namespaceConfig.getMetadataStore();
      mNamespaces[count++] = nameSpace;
      mNamespaceToStoreMap.put(nameSpace, store);
    }

    // sort namespaces
    Arrays.sort(mNamespaces, getLengthBasedSortComparator());

    // get default namespaces
    List<DefaultNamespaceConfig> defaultList =
      mPConfig.getDefaultNamespaceConfig();
    // Defaults are appended after the sorted configured namespaces and are never sorted among
    // them. Matching loops rely on defaults being last so that configured mappings are tried
    // first.
    Namespace[] tempArray = new Namespace[mNamespaces.length + defaultList.size()];

    // this step will maintain the sorting order defined above when
    // it is reused in other methods like - getNamespace(), etc
    count = 0;
    for (Namespace namespace : mNamespaces)
      tempArray[count++] = namespace;

    // now add default namespaces
    for (DefaultNamespaceConfig dConfig:  defaultList)
    {
      Namespace ns = dConfig.getNamespace();
      tempArray[count++] = ns;

      // A namespace already configured explicitly keeps its own store; the default entry does not
      // overwrite it. The default is still added to mNamespaces, so it can appear twice in the
      // array.
      if (!mNamespaceToStoreMap.containsKey(ns))
      {
        // default namespaces are put at the end of the sorted list
        MetadataStore store = dConfig.getMetadataStore();
        mNamespaceToStoreMap.put(ns, store);
      }
    }

    mNamespaces = tempArray;

    // get customization layer info
    mCustLayers = mPConfig.getCustLayerConfig().toArray(new CustLayerConfig[0]);
  }

  /** Get the metadata store for a resource
   * Get the accessor store that is responsible for processing the
   * given resource. The resource must be either a DocumentName or
   * a PackageName. 
   *
   * @param resName the name of a resource
   * @param useDefaultStore flag to specify if default namespace should 
   *                        be used for searching
   * @return the accessor that services this resource
   */
  @Override
  public MetadataStore getAccessorStoreForResource(ResourceName resName, boolean useDefaultStore)
  {
    Namespace ns = getMatchingNamespace(resName, useDefaultStore);
    return mNamespaceToStoreMap.get(ns);
  }

  /**
   * Returns the first namespace in sorted order that includes the name. When that first match is a
   * default namespace and defaults are not allowed, returns null rather than looking further,
   * because only defaults follow it.
   */
  private Namespace getMatchingNamespace(ResourceName resName, boolean useDefaultStore)
  {
    // find the first namespace that includes this resName
    for (Namespace ns : mNamespaces)
    {
      if (ns.includes(resName))
      {
        if (ns instanceof DefaultNamespace)
        {
          // if use default flag is false, return null
          if (!useDefaultStore)
            break;
        }
        return ns;
      }
    }
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public TenantScope getTenantScope(ResourceName resName)
    throws InvalidNamespaceException, InvalidTenantScopeException
  {
    return getTenantScope(resName, false);
  }

  /** Get the tenant scope for a resource
   * Get the tenant scope that is responsible for processing the
   * given resource. The resource must be either a DocumentName or
   * a PackageName.
   *
   * @param resName the name of a resource
   * @param ignoreDefaultStore flag to ignore default stores while looking for
   *                        a matching namespace
   * @return tenant scope for the given resource
   * @throws InvalidNamespaceException no namespace configured for  
   *                        the resource name
   * @throws InvalidTenantScopeException tenant scope configured on 
   *                        namespace is invalid based on the  
   *                        customization layer and resource name  
   *                        in the case of special names
   */
  public TenantScope getTenantScope(ResourceName resName, boolean ignoreDefaultStore)
    throws InvalidNamespaceException, InvalidTenantScopeException
  {
    // Special names go through the layer-aware lookup. When defaults are ignored and no scope is
    // found, a customization name falls back to the scope configured for its layer.
    if (resName.isSpecialName())
    {
      TenantScope tenantScope = getTenantScopeForSpecialName(resName, ignoreDefaultStore);
      
      if (ignoreDefaultStore && (tenantScope == null) && 
          resName.isCustomizationName())
      {
        String layerName = null;
        if (resName instanceof DocumentName)
          layerName = NamingUtil.getLayerName((DocumentName) resName);
        else
          layerName = NamingUtil.getLayerName((PackageName) resName);

        // get tenant scope based on layer name
        tenantScope = getTenantScope(layerName); 
      }

      return tenantScope;
    }
    
    // Non-special names use only the base tenant scope of the matching namespace.
    return getBaseTenantScope(resName, ignoreDefaultStore);
  }


  /** Get the accessor store for a given namespace 
   * @param namespace the namespace to find a store for
   * @return the accessor store for the given namespace
   * NOTE: Internal use only
   * @throws InvalidNamespaceException for a namespace that 
   * is included by more than one non-default namespace
   */
  @Override
  public MetadataStore getAccessorStoreForNamespace(Namespace namespace)
    throws InvalidNamespaceException
  {
    Namespace matchingNamespace = getMatchingNamespace(namespace);
    return (mNamespaceToStoreMap.get(matchingNamespace));
  }

  /**
   * Any number of default namespaces may match; the first one is kept only if no non-default match
   * was seen before it. Two non-default matches throw, even when they map to the same store. A
   * non-default match found after a default one replaces the default silently, because defaults
   * sort last and never precede a configured match.
   */
  public Namespace getMatchingNamespace(Namespace namespace)
    throws InvalidNamespaceException
  {
    // a default namespace only matches if no non-default namespace
    // has matched before it
    Namespace matchingNamespace = null;

    for (Namespace ns : mNamespaces)
    {
      if (ns instanceof DefaultNamespace)
      {
        if ((matchingNamespace == null) && ns.includes(namespace))
          matchingNamespace = ns;
      }
      else
      {
        if (ns.includes(namespace))
        {
          if (matchingNamespace != null)
          {
            /** Multiple mappings available to resolve namespace. */
            throw new InvalidNamespaceException(
                MDSExceptionKey.CONFIG_MULTI_NAMESPACE_MAPPING, namespace.toString());
          }
          matchingNamespace = ns;
        }
      }
    }
    return matchingNamespace;
  }

  /**
   * Get tenant scope for a namespace.
   * @param namespace - namespace
   * @return Tenant Scope from namespace configuration, or null if no
   * configured namespace matches.
   */
  @Override
  public TenantScope getBaseTenantScope(Namespace namespace)
  throws InvalidNamespaceException
  {
    Namespace matchingNamespace = getMatchingNamespace(namespace);
    if (matchingNamespace == null)
      return null;
    return matchingNamespace.getBaseTenantScope();
  }

  
  /** {@inheritDoc} */
  @Override
  public TenantScope getTenantScope(String custLayerName)
  {
    // Null, empty or blank layer names, and non-MT configurations, have no layer scope. An unknown
    // layer defaults to TENANT, not null.
    if (custLayerName == null || custLayerName.trim().equals("")) 
      return null;
    
    if (!mPConfig.isMultiTenantEnabled())
      return null;
    
    // return the tenant scope configured for this layer
    for (CustLayerConfig layerConfig : mCustLayers)
    {
      if (custLayerName.equals(layerConfig.getLayerName()))
        return layerConfig.getTenantScope();
    }
    
    // by default, return tenant scope as TENANT
    return TenantScope.TENANT;
  }

  /** {@inheritDoc} */
  @Override
  public Set<Namespace> getNamespaces(MetadataStore store)
  {
    Set<Namespace> namespaces = new HashSet<Namespace>();
    for (Map.Entry<Namespace, MetadataStore> entry : mNamespaceToStoreMap.entrySet())
    {
      if (store.equals(entry.getValue())) 
        namespaces.add(entry.getKey());
    }

    return namespaces;
  }

  /** {@inheritDoc} */
  @Override
  public List<String> getNondefaultPaths()
  {
    List<String> paths = new ArrayList<String>();

    for (Namespace ns : mNamespaces)
    {
      // Paths are returned with a trailing slash so that callers can compare them by prefix
      // without matching sibling names. Duplicate paths are kept.
      if (!(ns instanceof DefaultNamespace))
      {
        String path = ns.getPath();
        if (!path.endsWith("/"))
          path += "/";

        paths.add(path);
      }
    }

    return paths;
  }


  /**  {@inheritDoc} */
  @Override
  public Set<Namespace> getQueryNamespacesForPackage(String path, BooleanHolder nsStricter)
  {
    // candidate namespaces are the ones whose path is a prefix of the
    // package path, or whose path the package path is a prefix of

    Set<Namespace> nameSpaces = new HashSet();
    // Reset first, because the caller's holder may carry a value from an earlier call.
    nsStricter.value = false;

    // If query path is more specific to a Customization Namespace 
    // do not use default namespaces in query based on path.
    boolean needDefaultSearch = true; 
    BooleanHolder tempNsStricter = new BooleanHolder();

    for (Namespace ns : mNamespaces)
    {
      // what we search in the data store depends on relation between namespace
      // path (ns.getPath()) and the documents path (path)
      // default namespaces always appear last
      if ((!(ns instanceof DefaultNamespace) || needDefaultSearch)
          && shouldBeSearched(ns, path, tempNsStricter))
      {
        nameSpaces.add(ns);
        if (tempNsStricter.value)
          nsStricter.value = true;
        else if (!(ns instanceof DefaultNamespace))
          needDefaultSearch = false;
      }
    }

    return nameSpaces;
  }

  /** {@inheritDoc} */
  @Override
  public Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces)
  {
    if (namespaces == null)
      return null;

    Set<MetadataStore> storeSet = new HashSet();
    Set<Namespace> keySet = mNamespaceToStoreMap.keySet();
    
    for (Namespace namespace : namespaces)
    {
      // match configured namespaces with the same path that include this namespace
      for (Namespace keyNS : keySet)
      {
        if (keyNS.getPath().equals(namespace.getPath()))
        {
          if (keyNS.includes(namespace))
          {
            MetadataStore metadataStore = mNamespaceToStoreMap.get(keyNS);
            if (metadataStore != null)
              storeSet.add(metadataStore);
          }
        }
      }
    }

    return storeSet;
  }


  /**  {@inheritDoc} */
  @Override
  public void logUnusableNamespaceMappings() throws NamespaceConflictException
  {
    Map<Namespace, List<Namespace>> unusableNamespaceMap = getUnusableNamespaceMappings();
    Iterator<Map.Entry<Namespace, List<Namespace>>> mapValuesItr =
      unusableNamespaceMap.entrySet().iterator();

    // log invalid Shadow namespace mappings and throw a NamespaceConflictException on encountering
    // namespaces mapped to stores different from the shadowing namespaces
    while (mapValuesItr.hasNext())
    {
      Map.Entry<Namespace, List<Namespace>> invalidNSMapping = mapValuesItr.next();
      Namespace shadowingMapping = invalidNSMapping.getKey();
      Iterator<Namespace> shadowedMappingsItr = invalidNSMapping.getValue().iterator();

      while (shadowedMappingsItr.hasNext())
      {
        Namespace shadowedMapping = shadowedMappingsItr.next();
        // default namespaces are not checked or reported because they are intended to be
        // overshadowed by other namespaces.
        if (!(shadowedMapping instanceof DefaultNamespace))
        {
          // Pairs come from getUnusableNamespaceMappings, which already checked includes. When
          // both stores are buffered, their delegatees are compared, so a buffer wrapping the same
          // store is not reported as a conflict.
          if (shadowingMapping.includes(shadowedMapping))
          {
            // If shadowing and shadowed namespaces are mapped to different
            // stores throw an exception - NamespaceConflictException.
            MetadataStore storeForShadowingNS = mNamespaceToStoreMap.get(shadowingMapping);
            if (storeForShadowingNS instanceof BufferedMetadataStore)
              storeForShadowingNS = ((BufferedMetadataStore)storeForShadowingNS).getDelegatee();
            
            MetadataStore storeForShadowedNS = mNamespaceToStoreMap.get(shadowedMapping);
            if (storeForShadowedNS instanceof BufferedMetadataStore)
              storeForShadowedNS = ((BufferedMetadataStore)storeForShadowedNS).getDelegatee();

            // A shadowing namespace with no store throws NullPointerException here rather than
            // NamespaceConflictException.
            if (!(storeForShadowingNS.equals(storeForShadowedNS)))
              throw new NamespaceConflictException(shadowingMapping.toString(),
                                                   shadowedMapping.toString());
              
            MDSLogger.log(MDSLogLevel.WARNING,
                            "oracle.mds.resource.MDSErrors",
                            MDSExceptionKey.CONFIG_INVALID_NAMESPACE_MAPPING,
                            new Object[] {shadowedMapping.toString(), 
                                          shadowingMapping.toString()});
          }
        }
      }
    }
  }

  /**  {@inheritDoc} */
  @Override
  public void checkCustLayerTenantScopes() throws MDSConfigurationException
  {
    // Pairwise check over all layer configs. Duplicate layer names must carry the same tenant
    // scope, or configuration fails. Identical duplicates only log a warning, once per extra pair.
    for (int i = 0; i < mCustLayers.length; i++)
    {
      String layerName = mCustLayers[i].getLayerName();
      TenantScope scope = mCustLayers[i].getTenantScope();
      
      for (int j = i+1; j < mCustLayers.length; j++)
      {
        String nm = mCustLayers[j].getLayerName();
        
        if (layerName.equals(nm))
        {
          TenantScope sp = mCustLayers[j].getTenantScope();
          if (scope != sp)
          {
            throw new MDSConfigurationException(
                MDSExceptionKey.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER,
                new Object[] {layerName});
          }
          
          MDSLogger.log(MDSLogLevel.WARNING, "oracle.mds.resource.MDSErrors",
              MDSExceptionKey.DUPLICATE_CUST_LAYER_CONFIG_FOUND,
              new Object[]  {layerName });            
        }
      }
    }
  }

  @Override
  public Namespace getNamespace(ResourceName resourceName, NamespaceRestriction nsRestr)
  {
    // find the first namespace that includes nsToCheck
    Namespace nsToCheck = Namespace.create(resourceName, nsRestr);
    // Unlike getMatchingNamespace(Namespace), this returns the first includer, default namespaces
    // included, without checking for multiple mappings.
    for (Namespace ns : mNamespaces)
    {
      if (ns.includes(nsToCheck))
      {
        return ns;
      }
    }
    return null;
  }
  
  @Override
  public List<Namespace> getAllMatchingStoreNamespaces(ResourceName resourceName, NamespaceRestriction nsRestr)
  {
    Namespace matchingNS = getNamespace(resourceName, nsRestr);
    List<Namespace> nsList = new ArrayList<Namespace>();
    
    if (matchingNS == null)
      return nsList;
    
    nsList.add(matchingNS);
    // The matching namespace comes first, followed by every other namespace mapped to the same
    // store, in hash map order.
    MetadataStore storeToMatch = mNamespaceToStoreMap.get(matchingNS);
    
    Set<Map.Entry<Namespace, MetadataStore>> entrySet = mNamespaceToStoreMap.entrySet();
    for (Map.Entry<Namespace, MetadataStore> entry : entrySet)
    {
      Namespace ns = entry.getKey();
      
      if ((storeToMatch.equals(entry.getValue())) && (!(matchingNS.equals(ns))))
      {
        nsList.add(ns);
      }
    }

    return nsList;    
  }

  /**  {@inheritDoc} */
  @Override
  public List<Namespace> getAllMatchingStoreNamespaces(ResourceName resourceName,
                                               NamespaceRestriction nsRestr, TenantScope scope)
  {
    List<Namespace> nsList = getAllMatchingStoreNamespaces(resourceName, nsRestr);
    
    // Filtering applies only under multitenancy with a scope narrower than GLOBAL_AND_TENANT.
    // Otherwise the unfiltered list is returned.
    if ((nsList == null) || (nsList.size() == 0) ||
        (!mPConfig.isMultiTenantEnabled()) || scope == null ||
        scope == TenantScope.GLOBAL_AND_TENANT)
    {
      return nsList;
    }

    List<Namespace> matchList = new ArrayList<Namespace>(nsList.size());
    for (Namespace ns : nsList)
    {
      TenantScope baseScope = ns.getBaseTenantScope(),
                  custScope = ns.getCustTenantScope();
      NamespaceRestriction restr = ns.getNamespaceRestriction();

      /**
       * For TENANT scope, a namespace with CUST restriction or a
       * GLOBAL base - GLOBAL_AND_TENANT Cust namespace is replaced by
       * a namespace with CUST restriction and TENANT cust scope.
       */
      if ((scope == TenantScope.TENANT) &&
          ((restr == NamespaceRestriction.CUSTOMIZATIONS) ||
           ((baseScope == TenantScope.GLOBAL) &&
            (custScope == TenantScope.GLOBAL_AND_TENANT))))
      {
        try
        {
          matchList.add(Namespace.create(ns.getPath(), NamespaceRestriction.CUSTOMIZATIONS,
                                         ns.getBaseTenantScope(), TenantScope.TENANT));
        }
        catch (InvalidNamespaceException ex)
        {
          MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
        }
        catch (InvalidTenantScopeException ex)
        {
          MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
        }
      }
      // Check scope
      else if (NamingUtil.isTenantScope(ns, scope))
      {
        matchList.add(ns);
      }
    }

    return matchList;
  }  

  /**  {@inheritDoc} */
  @Override
  public List<Namespace> getAllNamespacesMappedToStore(MetadataStore store)
  {
    return getAllNamespacesMappedToStore(store, null);
  }

  /**  {@inheritDoc} */
  @Override
  public List<Namespace> getAllNamespacesMappedToStore(MetadataStore store, TenantScope scope)
  {
    if (store == null)
      return Collections.emptyList();
    
    MetadataStore storeToSearch = store;
    Set<Map.Entry<Namespace, MetadataStore>> entrySet = mNamespaceToStoreMap.entrySet();
    List<Namespace> nslst = new ArrayList<Namespace>();
    for (Map.Entry<Namespace, MetadataStore> entry : entrySet)
    {
      if (storeToSearch.equals(entry.getValue()))
      {
        Namespace ns = entry.getKey();
        // Same tenant-scope narrowing as getAllMatchingStoreNamespaces. Without multitenancy, or
        // with no scope or GLOBAL_AND_TENANT, every namespace on the store is returned.
        if (mPConfig.isMultiTenantEnabled() && scope != null &&
            scope != TenantScope.GLOBAL_AND_TENANT)
        {
          TenantScope baseScope = ns.getBaseTenantScope(),
                      custScope = ns.getCustTenantScope();
          NamespaceRestriction restr = ns.getNamespaceRestriction();

          /**
           * For TENANT scope, a namespace with CUST restriction or a
           * GLOBAL base - GLOBAL_AND_TENANT Cust namespace is replaced by
           * a namespace with CUST restriction and TENANT cust scope.
           */
          if ((scope == TenantScope.TENANT) &&
              ((restr == NamespaceRestriction.CUSTOMIZATIONS) ||
               ((baseScope == TenantScope.GLOBAL) &&
               (custScope == TenantScope.GLOBAL_AND_TENANT))))
          {
            try
            {
              nslst.add(Namespace.create(ns.getPath(), NamespaceRestriction.CUSTOMIZATIONS,
                                        ns.getBaseTenantScope(), TenantScope.TENANT));
            }
            catch (InvalidNamespaceException ex)
            {
              MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
            }
            catch (InvalidTenantScopeException ex)
            {
              MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
            }
          }
          else
          {
            if (NamingUtil.isTenantScope(ns, scope))
              nslst.add(ns);
          }
        }
        else
        {
          nslst.add(ns);
        }
      }
    }
    
    return nslst;

  }

  /** {@inheritDoc} */
  @Override
  public boolean isValidNamespace(Namespace namespace)
  {
    // valid only if a configured namespace with the same path includes it
    Set<Namespace> keys = mNamespaceToStoreMap.keySet();
    // A namespace is valid only if a configured namespace with exactly the same path includes it.
    // Being included under a parent path is not enough.
    for (Namespace ns : keys)
    {
      if (ns.includes(namespace))
      {
        if (ns.getPath().equals(namespace.getPath()))
          return true;
      }
    }

    return false;
  }

  /**
   * Checks the label tenant scope against the configured namespace and
   * returns the namespace to use for the versioning context.
   */
  public Namespace checkAndGetNamespaceForVCtx(TenantScope labelScope, Namespace namespace,
                               boolean isMTEnabled)
    throws InvalidTenantScopeException, InvalidNamespaceException, VersioningNotSupportedException
  {
    // Without multitenancy, the namespace is returned unchanged and not checked against the
    // configuration.
    if (!isMTEnabled)
    {
      // MT needs to be enable here
      return namespace;
    }
    
    // get config namespace 
    Namespace cfgNamespace = getMatchingNamespace(namespace);
    
    if (cfgNamespace == null)
    {
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, namespace.toString());
    }
    
    // If tenant scope configured on namespace is TENANT
    // and vctx label scope is GLOBAL, throw invalid exception
    if ((cfgNamespace.getBaseTenantScope() == TenantScope.TENANT) &&
        (labelScope == TenantScope.GLOBAL))
    {
      throw new InvalidTenantScopeException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR,
                                            new Object[] {labelScope, namespace, 
                                                namespace.getNamespaceRestriction()});
    }
    
    MetadataStore store = getAccessorStoreForNamespace(cfgNamespace);
    if (store == null)
    {
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, namespace.toString());
    }
    if (store.hasFeature(MetadataStoreFeature.VERSIONING))
    {
      boolean scopeMatched = false;
      NamespaceRestriction restriction = namespace.getNamespaceRestriction();
      // Without a restriction, the label must equal the configured base scope, and the configured
      // namespace itself is returned. With BASE, a caller-given base scope must also agree. With
      // CUSTOMIZATIONS, any cust scope that is null, equal to the label or GLOBAL_AND_TENANT is
      // accepted, and the configured base scope is not consulted.
      if (restriction == null)
      {
        if (labelScope == cfgNamespace.getBaseTenantScope())
        {
          scopeMatched = true;
          // return config namespace
          return cfgNamespace;
        }
      }
      else if (restriction == NamespaceRestriction.BASE)
      {
        if ((labelScope == cfgNamespace.getBaseTenantScope()) && 
            (namespace.getBaseTenantScope() == null || 
             namespace.getBaseTenantScope() == labelScope))
        {
          scopeMatched = true;
          return Namespace.create(namespace.getPath(), NamespaceRestriction.BASE,
                                labelScope, null);
        }
      }
      else
      {
        if (namespace.getCustTenantScope() == null || 
            (namespace.getCustTenantScope() == labelScope) ||
            (namespace.getCustTenantScope() == TenantScope.GLOBAL_AND_TENANT))
        {
          scopeMatched =  true;
          return Namespace.create(namespace.getPath(), NamespaceRestriction.CUSTOMIZATIONS, 
                                  null, labelScope);
        }
      }

      // verify that labelScope matches config
      if (!scopeMatched)
      {
        throw new InvalidTenantScopeException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR,
                                            new Object[] {labelScope, namespace,
                                            namespace.getNamespaceRestriction()});
      }
    }
    else
    {
      throw new VersioningNotSupportedException(namespace.toString());
    }

    return null;
  }



  // sort namespaces
  private static Comparator<Namespace> getLengthBasedSortComparator()
  {
    // Orders by slash count descending, then longer path first, then lexical order. For the same
    // path, the unrestricted namespace comes first. Example: "/a/b/c" (3 slashes) sorts before
    // "/a/bc" (2), and "/ab" sorts before "/a" (same count, longer). Lookups return the first
    // namespace that includes a name, so the most specific mapping wins.
    return new Comparator<Namespace>()
    {
      @Override
      public int compare(Namespace namespace1, Namespace namespace2)
      {
        String path1 = namespace1.getPath(),
               path2 = namespace2.getPath();

        int count1 = StringUtil.getSlashCount(path1),
            count2 = StringUtil.getSlashCount(path2);

        if (count1 == count2)
        {
          if (path1.length() == path2.length())
          {
            if (path1.equals(path2))
            {
              // same path: the namespace without a restriction
              // comes first
              if (namespace1.getNamespaceRestriction() != null)
                return 1;
              return -1;
            }
            return path1.compareTo(path2);
          }
          // longer path first
          return path2.length()-path1.length();
        }

        // one with more slashes (more specific) comes first in the list
        return count2 - count1;
      }
    };
  }

  private TenantScope getTenantScopeForSpecialName(ResourceName resName, boolean ignoreDefaultStore)
    throws InvalidNamespaceException, InvalidTenantScopeException
  {
    Namespace matchingNamespace = getMatchingNamespace(resName, !ignoreDefaultStore);
    MetadataStore store = mNamespaceToStoreMap.get(matchingNamespace);

    // If multitenancy is not enabled - there is nothing to be done here
    if (!mPConfig.isMultiTenantEnabled() || matchingNamespace == null ||
        store == null)
    {
      return null;
    }

    // if non-MT store is returned, it means the store does not support
    // multitenancy
    if (!store.hasFeature(MetadataStoreFeature.MULTITENANCY))
      return TenantScope.GLOBAL;
    
    String absName = resName.getAbsoluteName();
    TenantScope baseScope = matchingNamespace.getBaseTenantScope();

    // if name ends with mdssys - do this check first
    if (absName.endsWith("/mdssys") ||
        absName.endsWith("/mdssys/") ||
        absName.endsWith("mdssys/cust") ||
        absName.endsWith("/mdssys/cust/"))
    {
      // a CUST restricted namespace without base scope is GLOBAL
      if (baseScope == null && 
          matchingNamespace.getNamespaceRestriction() == NamespaceRestriction.CUSTOMIZATIONS)
        return TenantScope.GLOBAL;

      return baseScope;
    }

    int baseEnd;
    // Example: for "/a/b/mdssys/cust/site/x.xml", baseEnd is the index of "/mdssys/cust/", so
    // baseName is "/a/b" and layerName is "site".
    baseEnd = absName.indexOf("/mdssys/cust/");
    if (baseEnd == -1)
      return baseScope;

    int custStart = baseEnd + "/mdssys/cust/".length();
    int custEnd = absName.indexOf("/", custStart);
    // A name that ends right after the layer segment, such as "/a/mdssys/cust/site", has no
    // further slash, so the layer name runs to the end of the string.
    if (custEnd == -1)
      custEnd = absName.length();

    String baseName = absName.substring(0, baseEnd);
    String layerName = absName.substring(custStart, custEnd);
    TenantScope layerScope = getTenantScope(layerName);

    // if base is TENANT and layerScope is GLOBAL,
    // throw an exception. 
    if ((baseScope == TenantScope.TENANT) &&
        (layerScope == TenantScope.GLOBAL))
    {
      throw new InvalidTenantScopeException(MDSExceptionKey.GLOBAL_CUST_ON_TENANT_BASE,
                                            new Object[] {baseName, layerName});
    }

    return layerScope;
  }

  // gets the base tenant scope configured on the namespace matching the resource
  private TenantScope getBaseTenantScope(ResourceName baseResName, boolean ignoreDefaultStore)
    throws InvalidNamespaceException
  {
    Namespace matchingNamespace = getMatchingNamespace(baseResName, !ignoreDefaultStore);
    MetadataStore store = mNamespaceToStoreMap.get(matchingNamespace);

    if (matchingNamespace == null)
      return null;

    return matchingNamespace.getBaseTenantScope();
  }

  /**
   * Checks each ordered pair (i, j) with i < j in sorted order. Earlier, more general namespaces
   * can hide later ones that they include, making those mappings unreachable. Default namespaces
   * are included in this check, and the caller filters them out.
   */
  private Map<Namespace, List<Namespace>> getUnusableNamespaceMappings()
  {
    Map<Namespace, List<Namespace>> shadowingNamespacesMap = new HashMap<Namespace, List<Namespace>>();
    
    // Check for redundant root level name space mappings by doing a O(n2) 
    // brute-force search on every pair of mappings and identifying  
    // namespaces which include other namespaces to be mapped.
    
    int len = mNamespaces.length;

    for (int i = 0; i < len; i++)
    {
      Namespace ns = mNamespaces[i];
      for (int j = i+1; j < len; j++)
      {
        Namespace namespace = mNamespaces[j];
        if (ns.includes(namespace))
        {
          List<Namespace> shadowedNamespacesList;
          // initial capacity of 4 because we don't anticipate many (4 or more)
          // invalid namespace mappings
          shadowedNamespacesList = new ArrayList<Namespace>(4);
          // Reuses the existing list so that several shadowed namespaces accumulate under one
          // shadowing key.
          if (shadowingNamespacesMap.containsKey(ns))
            shadowedNamespacesList = shadowingNamespacesMap.get(ns);

          shadowedNamespacesList.add(namespace);
          shadowingNamespacesMap.put(ns, shadowedNamespacesList);
        }
      }
    }
    return shadowingNamespacesMap;
  }

  // nsStricter is the parameter that is set if the path is stricter on the namespace
  private boolean shouldBeSearched(Namespace ns, String path, BooleanHolder nsStricter)
  {
    // what we search in the data store depends on relation between namespace
    // path (ns.getPath()) and the documents path (path)
    
    // nsStricter is a parameter to indicate that, the namespace is more descriptive than path
    nsStricter.value = false;
    String nsPath = ns.getPath();

    // The trailing slash stops "/ab/" from matching namespace "/a" by a plain prefix check.
    if (!nsPath.endsWith("/"))
      nsPath += "/";

    // path is a prefix of /mdssys/sandbox/ (e.g. "/" or "/mdssys/")
    if ("/mdssys/sandbox/".startsWith(path))
    {
      // namespace is stricter unless it is the root namespace
      nsStricter.value = !nsPath.equals("/");
      return true;
    }
    else if (path.startsWith("/mdssys/sandbox/"))
    {
      // remove /mdssys/sandbox/<sandbox name> from the path
      int prefixEnd = path.indexOf("/", "/mdssys/sandbox/".length());
      path = (prefixEnd == -1) ? "/" : path.substring(prefixEnd);
    }

    // is namespace path an prefix of input path
    if (path.startsWith(nsPath))
    {
      // BASE restriction does not cover paths under /mdssys/cust/
      if (ns.getNamespaceRestriction() == NamespaceRestriction.BASE)
      {
        if (path.indexOf("/mdssys/cust/") != -1)
          return false;
      }

      return true;
    }
    else if (nsPath.startsWith(path))
    {
      // namespace is more descriptive or specific than path
      nsStricter.value = true; // path is less specific
      return true;
    }

    return false;
  }


  /** Not sorted.  This listing is built from
    * the configuration retrieved in the 
    * constructor. */
  private final Map<Namespace, MetadataStore> mNamespaceToStoreMap =
    new HashMap<Namespace, MetadataStore>();

  /** sorted by length-based sort comparator, default namespaces last */
  private Namespace[] mNamespaces;

  /** not sorted */
  private CustLayerConfig[] mCustLayers;

  private PConfig mPConfig;
}
