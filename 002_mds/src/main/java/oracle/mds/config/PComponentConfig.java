package oracle.mds.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.config.ConfigurationUtils;
import oracle.mds.internal.config.jaxb.CustomizationLayersType;
import oracle.mds.internal.config.jaxb.MetadataNamespacesType;
import oracle.mds.internal.config.jaxb.NamespaceElem;
import oracle.mds.internal.config.jaxb.PersistenceComponentConfigType;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;

import org.w3c.dom.Element;

/**
 * Persistence part of a component configuration: customization layers and, only while unit tests
 * run, deploy-target namespaces.
 */
public class PComponentConfig
{
  /**
   * Public constructor that customer developers can use to create a subset of a component's MDS configuration.
   * @param custLayers array of CustLayerConfig
   */
  public PComponentConfig(CustLayerConfig[] custLayers)
  {
    this(custLayers, null);
  }

  /**
   * Package-access only constructor for testing purposes.
   * @param custLayers array of CustLayerConfig
   * @param namespaceArray array of Namespace
   */
  PComponentConfig(CustLayerConfig[] custLayers,
                   Namespace[] namespaceArray)
  {
    // Arrays.asList wraps the caller's array without copying it, so later writes to that array
    // show in the list. A null array throws NullPointerException.
    mCustLayerConfigList = Arrays.asList(custLayers);
    if (namespaceArray != null)
    {
      // Replaces the initial growable list with a fixed-size view of the array. With null, the
      // empty ArrayList from the field initializer stays.
      mNamespaceList = Arrays.asList(namespaceArray);
    }
  }
  
  /**
   * Used by the MDS framework to construct the PersistenceComponentConfig from a mds-component-config.xml file.
   * 
   * @param configXML the xml to obtain configuration information from
   * @Example
   *    &lt;?xml version="1.0" encoding="windows-1252"?&gt;
   *    &lt;persistence-component-config 
   *          xmlns="http://xmlns.oracle.com/mds/componentconfig"&gt;
   *      &lt;customization-layers&gt;
   *        &lt;layer name="MT" order="3" value-class="oracle.mds.persistence.mt.MTCustomizationProvider"&gt;
   *          &lt;property name="oracle.mds.mt.isMT" value="true"/&gt;
   *          &lt;property name="oracle.mds.mt.tenantId" value="A"/&gt;
   *        &lt;/layer&gt;
   *      &lt;/customization-layers&gt;
   *    &lt;/persistence-component-config&gt;
   * @throws MDSConfigurationException if an error occurs while constructing 
   *         the PComponentConfig, such as an invalid configuration
   */
  public PComponentConfig(Element configXML) throws MDSConfigurationException, 
                                                    InvalidNamespaceException
  {
    if (configXML == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INIT_NULL_ELEM,
                                          new Object[]{PComponentConfig.class.getName()});
    }

    try
    {
      // Obtain the unmarshalled bean
      Object obj = ConfigurationUtils.getBeanFromElement(configXML);

      // Same checks as MDSConfig: a bean of the wrong type reports its class, and a null bean
      // reports the element's tag name.
      if (!(obj instanceof PersistenceComponentConfigType))
      {
        if (obj != null)
        {
          throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_DATA ,
                                              new Object[] { obj.getClass().getName(), 
                                                             PComponentConfig.class.getName() });
        }
        throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_ELEMENT2,
                                            new Object[] { configXML.getTagName(), 
                                                           PComponentConfig.class.getName() });
      }

      // Now we can load configuration data
      PersistenceComponentConfigType jaxb = (PersistenceComponentConfigType)obj;
      loadFromBean(jaxb);
    }
    catch (MDSConfigurationException ex)
    {
      // Only configuration exceptions are logged here; InvalidNamespaceException from loadFromBean
      // propagates without this log.
      MDSLogger.logThrowable(MDSLogLevel.TRACE, this.getClass().getName(),
                             "PComponentConfig(Element)",
                             "oracle.mds.resource.MDSErrors",
                             MDSExceptionKey.GENERIC_CONFIG_CREATE_FAILED,
                             new Object[]{this.getClass().getSimpleName(),
                                          ConfigurationUtils.getURI(configXML)},
                             ex);
      throw ex;
    }
  }
  
 
  /**
   * Read-only view of the live list, so later additions to mNamespaceList still show through it.
   */
  List<Namespace> getDeployTargetNamespaces()
  {
    return Collections.unmodifiableList(mNamespaceList);
  }
  
  /**
   * Returns a list of CustLayerConfig extracted from
   * the PersistenceComponentConfigType.
   * @return List of CustLayerConfig
   */
  public List<CustLayerConfig> getCustLayerConfig()
  {
    return Collections.unmodifiableList(mCustLayerConfigList);
  }
  
  PComponentConfig(PersistenceComponentConfigType jaxb) throws MDSConfigurationException, 
                                                               InvalidNamespaceException
  {
    // With a null bean nothing is loaded, and mCustLayerConfigList stays empty.
    if (jaxb != null)
    {
      loadFromBean(jaxb);
    }
  }
  
  void loadFromBean(PersistenceComponentConfigType jaxb) throws MDSConfigurationException, 
                                                                InvalidNamespaceException
  {
    MetadataNamespacesType metadataNamespaces = jaxb.getMetadataNamespaces();
    List<NamespaceElem> namespaceTypeList = null;
    if (metadataNamespaces != null)
    {
      // metadata-namespaces are accepted only while unit tests run; outside them, any such section
      // throws UnsupportedOperationException.
      if (!MDSProperties.getRunningUnitTests())
      {
        throw new UnsupportedOperationException();
      }
      namespaceTypeList = metadataNamespaces.getNamespace();
    }
    else
    {
      namespaceTypeList = new ArrayList<>(0);
    }

    for (NamespaceElem nsElem : namespaceTypeList)
    {
      Namespace namespace = null;
      String path = nsElem.getPath();

      if (nsElem.getNamespaceRestriction() == null)
      {
        namespace = Namespace.create(path);
      }
      else
      {
        NamespaceRestriction nsRestriction = null;
        String restriction = nsElem.getNamespaceRestriction().getType().value();
        // Any restriction value other than CUSTOMIZATIONS or BASE leaves nsRestriction null, and
        // that null is passed to Namespace.create.
        if ("CUSTOMIZATIONS".equals(restriction))
        {
          nsRestriction = NamespaceRestriction.CUSTOMIZATIONS;
        }
        else if ("BASE".equals(restriction))
        {
          nsRestriction = NamespaceRestriction.BASE;
        }
        namespace = Namespace.create(path, nsRestriction);
      }
      
      String storeUsage = nsElem.getMetadataStoreUsage();
      // A component namespace must not name a metadata store; any non-empty usage is rejected. The
      // namespace is built first so its text can appear in the exception.
      if (storeUsage != null && !storeUsage.equals("") )
      {
        throw new InvalidNamespaceException(MDSExceptionKey.STORE_SET_ON_COMP_CONFIG_NS, namespace.toString());
      }
      
      mNamespaceList.add(namespace);
    }
    
    CustomizationLayersType custLayers = jaxb.getCustomizationLayers();
    // Always replaces the list, including one set by an earlier constructor.
    mCustLayerConfigList = CustLayerConfig.loadFromBean(custLayers);
  }
  
  /**
   * Starts empty so the customization-layer constructor and a config without namespaces both
   * return an empty list from getDeployTargetNamespaces.
   */
  private List<Namespace> mNamespaceList = new ArrayList<>(4);
  private List<CustLayerConfig> mCustLayerConfigList = new ArrayList<>(0);

}
