package oracle.mds.internal.cust;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.config.CustConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.RestrictedSession;
import oracle.mds.cust.CacheHint;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.persistence.NamespaceRules;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.file.J2EEUtils;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PDocument;

/**
 * Static helpers for building customization document and package names and for deriving
 * customization layer lists.
 */
public final class CustomizationUtils
{
  public enum CCType
  {
    /**
     * The CustClass is for a global/product layer and not tenanted
     **/
    CC_GLOBAL,
    /**
     * The CustClass is for a tenant defined layer
     **/
    CC_TENANT;
  }
  
  /**
   * Create a customization document name for the given customization class 
   * name, value and base reference.
   */
  public static final DocumentName createCustDocName(
    MOName baseRef, 
    String layerName,
    String layerValue)
  {
    return createCustDocName(baseRef, layerName, layerValue, null);
  }
  
  /**
   * Create a customization document name for the given customization class 
   * name, value, base reference and webAppRoot.
   */
  public static final DocumentName createCustDocName(
    MOName baseRef, 
    String layerName,
    String layerValue,
    String webAppRoot)
  {
    String custDocLocalName = 
      NamingUtil.generateCustDocLocalName(baseRef);
    PackageName absPkg = createCustPkgName(baseRef, layerName, layerValue, webAppRoot);
    try
    {
      return DocumentName.create(absPkg, custDocLocalName);
    }
    catch (InvalidReferenceException ex)
    {
      throw new MDSRuntimeException(ex);
    }
    catch (InvalidReferenceTypeException ex)
    {
      throw new MDSRuntimeException(ex);
    }
  }
  
  public static PackageName createCustPkgName(
    MOName moName,
    String layerName, 
    String layerValue)
  {
    return createCustPkgName(moName, layerName, layerValue, null);
  }
  
  /**
   * Builds pkg[/mdssys/webapproot/root]/mdssys/cust[/layerName[/encodedValue]]; e.g. package /a,
   * layer site, value x gives /a/mdssys/cust/site/x.
   */
  public static PackageName createCustPkgName(
    MOName moName,
    String layerName, 
    String layerValue,
    String webAppRoot)
  {
    String addWebRoot = (webAppRoot != null?
    "/mdssys/webapproot/"+webAppRoot
    : "");
    String pkg = moName.getPackageName();
    // The root package would otherwise produce a leading double slash.
    if(pkg.equals("/"))
    {
      pkg = "";
    }
    String fullPkgName = StringUtil.concatenate(pkg, addWebRoot,
      "/mdssys/cust/");
    // the layer value is encoded before it becomes part of the package name
    if(layerName != null)
    {
      fullPkgName = NamingUtil.getAbsoluteName(fullPkgName, layerName);
    }
    // The value is encoded against the package built so far, so a value that is invalid as a name
    // part raises MDSRuntimeException with INVALID_LAYER_VALUE.
    if(layerValue != null)
    {
      layerValue = getEncodedLayerValue(layerValue, fullPkgName);
      fullPkgName = NamingUtil.getAbsoluteName(fullPkgName, layerValue);
    }
    try
    {
      return PackageName.createPackageName(fullPkgName);
    }
    catch (InvalidReferenceException ex)
    {
      throw new MDSRuntimeException(ex);
    }
    catch (InvalidReferenceTypeException ex)
    {
      throw new MDSRuntimeException(ex);
    }
  }
  
  /**
   * Gets an iterator over the customization layers of the given
   * customization class for the passed session and object.
   */
  public static final Iterator getCLIterator(
    RestrictedSession sess,
    MetadataObject mo,
    CustomizationClass custClass,
    PDocument pDoc)
  {
    // Result is read-only; one class can still yield several layers, one per non-null value.
    ArrayList cls = new ArrayList(1);
    appendCLs(sess, mo, custClass, pDoc, cls);
    Collection fixedResultSet = Collections.unmodifiableCollection(cls);
    return fixedResultSet.iterator();
  }
  
  /**
   * Gets the list of customization layers for the passed session and object
   * in the same order in which CustomizationClasses were added to the given
   * CustClassList. Null layer values are skipped.
   */
  public static final List<InternalCustLayer> getCLList(
    RestrictedSession sess,
    MetadataObject mo,
    CustClassList custClassList,
    PDocument pDoc)
  {
    // Null list in, null out; an empty list gives an empty read-only list.
    if (custClassList == null)
    {
      return null;
    }
    int ccCount = custClassList.size();
    List<InternalCustLayer> listCL = new ArrayList<InternalCustLayer>(ccCount);
    for(int ccIndex=0; ccIndex<ccCount; ccIndex++)
    {
      CustomizationClass custClass = custClassList.item(ccIndex);
      appendCLs(sess, mo, custClass, pDoc, listCL);
    }
    List<InternalCustLayer> fixedResultSet =
      Collections.unmodifiableList(listCL);
    return fixedResultSet;
  }
  
  public static String getLoggableCCList(CustClassList custClassList)
  {
    String custClassListString = "CustClassList=";
    if(custClassList == null)
    {
      custClassListString += "<null>";
    }
    else
    {
      for(int i = 0; i<custClassList.size();i++)
      {
        CustomizationClass currCC = custClassList.item(i);
        String currCCName = currCC.getClass().getName();
        if(i>0)
        {
          custClassListString += ",";
        }
        custClassListString += currCCName;
      }
    }
    return custClassListString;
  }
  
  public static String getLoggableCLList(List<InternalCustLayer> custLayers)
  {
    String custLayersString = "CustomizationLayers=";
    if(custLayers == null)
    {
      custLayersString += "<null>";
    }
    else
    {
      int count = 0;
      for(InternalCustLayer currCL : custLayers)
      {
        if(count>0)
        {
          custLayersString += ",";
        }
        custLayersString += currCL.getCustDocName();
        count++;
      }
    }
    return custLayersString;
  }
  
  /**
   * Get the metadata store where we expect the customization documents for a 
   * metadata object to reside.
   */
  public static MetadataStore getCustStore(
    MOReference moRef, 
    PManagerImpl pMgr)
  {
    // Returns null if the customization namespace cannot be built for the document name.
    MetadataStore store = null;
    DocumentName docName = moRef.getMOName();
    try 
    {
      Namespace ns = Namespace.create(docName, 
        NamespaceRestriction.CUSTOMIZATIONS);
      store = pMgr.getNamespaceRules().getStoreForNamespace(ns);
    } 
    catch(InvalidNamespaceException ex)
    {
      //shouldn't happen
    }
    return store;
  }

  /**
   * Keeps only classes whose layer scope matches the requested type, preserving order; returns
   * null both for a null input and when nothing matches, never an empty list.
   */
  public static CustClassList getFilteredCCList(CustClassList origCCList
                                   , CCType requestedCCType
                                   , NamespaceRules namespaceRules)
  {
    int ccCount = 0;
    int i;
    
    if (MDSTracer.CUST_MGR.willTrace())
    {
      MDSTracer.CUST_MGR.trace(
          "CustomizationUtils.getFilteredCCList origCCLIst = {0} requestedCCType = {1} " ,
              new Object[] {origCCList, requestedCCType});
    }
     
    // If no cust class list, it is trivially a list with no customization classes
    if (null == origCCList)
      return null;
    
    
    int origCCCount = origCCList.size();
    
    // Presize the return array
    CustomizationClass[] filteredCCList = new CustomizationClass[origCCCount];
    
    for (i=0;i < origCCCount ; i++)
    {
      CustomizationClass currCC = origCCList.item(i);
      CCType currCCType = CCType.CC_TENANT;
      String layerName = currCC.getName();

      // A layer is tenant-scoped only when the namespace rules say TENANT; anything else counts as
      // global.
      if (!TenantHelper.isTenantLayer(namespaceRules,layerName))
        currCCType = CCType.CC_GLOBAL;

        
      if (currCCType == requestedCCType)
      {
        filteredCCList[ccCount] = currCC;
        ccCount++;
      }
    }
    
    // If we have some CCs to return, size the array to exact size to
    // prevent NULL references if the list is enumerated
    if (ccCount > 0)
    {
      CustomizationClass[] trimmedCCList = new CustomizationClass[ccCount];
      System.arraycopy(filteredCCList,0,trimmedCCList,0,ccCount);
      return new CustClassList(trimmedCCList);
    }
    else
    {
      // None, return null to be consistent with a NULL list passed in
      return null;
    }
  }

  /**
   * Global instances keep only global layers, tenant documents in a tenant instance keep only
   * tenant layers, and global documents in a tenant instance keep the full list unfiltered.
   */
  public static CustClassList getFilteredCCListForMO(MDSInstance instance, MetadataObject baseMO, CustClassList origCCList)
  {
    CCType ccType = CCType.CC_GLOBAL;
    PConfig pConfig = instance.getPersistenceManager().getPConfig();
    NamespaceRules namespaceRules = NamespaceRules.getNamespaceRulesObj(pConfig);
    
    // Global instances only use the global layers of the cust class list
    if (TenantId.GLOBAL.equals(instance.getTenantId()))
    {
      return getFilteredCCList(origCCList, ccType, namespaceRules);
    }
    else
    {
      if (TenantHelper.isTenantDoc(instance, baseMO.getReference().getMOName()))
      {
        ccType = CCType.CC_TENANT;
        return getFilteredCCList(origCCList, ccType, namespaceRules);
      }
      else
      {
        return origCCList;
      }
    }
  }


  /**
   * Get the tip document name: the customization document of the last
   * layer, or the base document if there are no customization layers.
   */
  public static final DocumentName getTipDocName(
    MetadataObject mo,
    List<InternalCustLayer> custLayers)
  {
    if ((custLayers == null) || (custLayers.size() == 0))
    {
      return mo.getReference().getMOName();
    }
    
    InternalCustLayer tipLayer = custLayers.get(custLayers.size() - 1);
    return tipLayer.getCustDocName();
  }
  
  /**
   * Check whether a cust config is defined for this session.
   */
  public static boolean hasCustConfig(MDSSession sess)
  {
    // NO_CUSTOMIZATIONS on the session overrides any instance-level config; a null session config
    // falls back to the instance config.
    CustConfig sessionCustConfig = sess.getSessionOptions().getCustConfig();
    if (sessionCustConfig == CustConfig.NO_CUSTOMIZATIONS)
      return false;
    if (sessionCustConfig != null)
      return true;
    if (sess.getMDSInstance().getMDSConfig().getCustConfig() != null)
      return true;
    return false;
  } 
   
  /**
   * A null value array adds nothing; null entries inside it are skipped, and the web app root is
   * looked up only when a document is given.
   */
  private static final void appendCLs(RestrictedSession sess,
                                      MetadataObject mo,
                                      CustomizationClass custClass,
                                      PDocument pDoc,
                                      List returnCLs)
  {
    String[] clValues = custClass.getValue(sess, mo);
    if (clValues != null)
    {
      MOName clBaseRef = custClass.getBaseRef(sess, mo);
      String clName = custClass.getName();
      CacheHint cacheHint = custClass.getCacheHint();
      int noOfLayers = clValues.length;
      // don't add for length zero
      if(noOfLayers == 0)
      {
        return;
      }
      String webAppRoot = null;
      if(noOfLayers > 0)
      {
        if(pDoc != null)
        {
          webAppRoot = J2EEUtils.getWebAppRoot(pDoc);
        }
      }
      for(String clVal:clValues)
      {
        if(clVal != null)
        {
          InternalCustLayer cl = InternalCustLayer.create(clBaseRef, 
            cacheHint, custClass.getClass().getName(), clName, clVal,
            webAppRoot);
          returnCLs.add(cl);
        }
      }
    }
  }
  
  /**
   * Get encoded form of the passed customization layer value.
   */
  private static String getEncodedLayerValue(String layerValue, String pkgName)
  {
    try
    {
      return NamingUtil.validateOrEncode(layerValue, pkgName, pkgName, true, true);
    }
    catch(InvalidReferenceException re)
    {
      throw new MDSRuntimeException(re, MDSExceptionKey.INVALID_LAYER_VALUE, new Object[] {layerValue});
    }
  }
  
  private CustomizationUtils()
  {
  }
}
