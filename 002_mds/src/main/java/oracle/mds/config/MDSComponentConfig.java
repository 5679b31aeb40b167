/*
 * Gathers component-level MDS settings: type, file type, dependency, notification and persistence
 * component configurations plus an optional loading order. These are supplied directly or parsed
 * from an mds-component-config XML element through JAXB. getMDSComponentConfigList finds every
 * META-INF/mds-config.xml visible to the thread's context class loader, builds one instance per
 * resource with a shared unmarshaller, and sorts them by loading order. The URL and DOM
 * constructors both go through loadFromElement, which checks the bound type and hands the bean to
 * loadFromBean. A section missing from the XML leaves its field null.
 */
package oracle.mds.config;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.config.ConfigurationUtils;
import oracle.mds.internal.config.jaxb.DependencyConfigType;
import oracle.mds.internal.config.jaxb.EventNotificationType;
import oracle.mds.internal.config.jaxb.FileTypeConfigType;
import oracle.mds.internal.config.jaxb.MdsComponentConfigType;
import oracle.mds.internal.config.jaxb.PersistenceComponentConfigType;
import oracle.mds.internal.config.jaxb.TypeConfigType;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.resource.MDSMessageKey;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Models a component level MDS configuration.
 */
public final class MDSComponentConfig {

    /**
     * Returns the document type configuration.
     *
     * @return the TypeConfig
     *
     * @see TypeConfig
     */
    public TypeConfig getTypeConfig() {
        // Null when the XML had no type configuration section or none was supplied.
        return mTypeConfig;
    }

    /**
     * Returns the metadata repository persistence component configuration.
     *
     * @return PComponentConfig
     */
    public PComponentConfig getPComponentConfig() {
        // Only the XML route and the five-argument constructor set this; otherwise it is null.
        return mPComponentConfig;
    }

    /**
     * Returns the file type configuration.
     *
     * @return the FileTypeConfig
     *
     * @see FileTypeConfig
     */
    public FileTypeConfig getFileTypeConfig() {
        return mFileTypeConfig;
    }

    /**
     * Returns the document dependency configuration.
     *
     * @return the DependencyConfig
     * @see DependencyConfig
     */
    public DependencyConfig getDependencyConfig() {
        return mDependencyConfig;
    }

    /**
     * Returns the notification configuration.
     *
     * @return EventNotificationConfig
     * @see EventNotificationConfig
     */
    public EventNotificationConfig getNotificationConfig() {
        return mNotificationConfig;
    }

    /**
     * Root element that a URL-loaded document must contain.
     */
    private static final String MDS_COMPONENT_CONFIG_TAG = "mds-component-config";

    /**
     * Resource name looked up on every classpath entry of the context class loader.
     */
    private static final String MDS_COMPONENT_CONFIG_NAME =
        "META-INF/mds-config.xml";
        
    /**
     * Source name passed to trace logging.
     */
    private static final String NOUN_NAME =
        "/oracle/mds/config/MDSComponentConfig";

    private static final String JAR_PROTOCOL = "jar";

    /**
     * Returns a list of MDS Component Configs
     *
     * @return the MDSComponentConfig list
     *
     * @throws MDSConfigurationException if an error occurs reading any config
     * @throws MDSIOException if an I/O error occurs
     */
    public static final List<MDSComponentConfig> getMDSComponentConfigList()
            throws MDSConfigurationException, MDSIOException {
        // The configs found depend on the calling thread's context class loader.
        ClassLoader classLdr = Thread.currentThread().getContextClassLoader();

        Enumeration<URL> urlLst = null;
        try {
            // getResources returns every matching resource; an IOException here is wrapped as
            // MDSIOException.
            urlLst = classLdr.getResources(MDS_COMPONENT_CONFIG_NAME);
        } catch (IOException e) {
            throw new MDSIOException(e);
        }
        List<MDSComponentConfig> configList = new ArrayList<MDSComponentConfig>();
        Unmarshaller u;

        try {
            // One unmarshaller is created here and reused for every URL below.
            u = ConfigurationUtils.getUnmarshaller();
        } catch (JAXBException e) {
            throw new MDSConfigurationException(e);
        }
        
        while (urlLst.hasMoreElements()) {
            URL compCfgURL = urlLst.nextElement();
            // With trace enabled, each URL is parsed an extra time only to log its contents. A
            // failure there is only traced, and the real load below still runs and may throw.
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
                try {
                    Element configElem = 
                        ConfigurationUtils.getConfigElement(compCfgURL, 
                                                            MDS_COMPONENT_CONFIG_TAG);
                    logConfig(compCfgURL, configElem, "getMDSComponentConfigList()");
                } catch (Exception e) {
                    MDSLogger.log(MDSDebugLogLevel.TRACE, 
                                  "Failed to log contents of <mds-component-config> from " +
                                  compCfgURL.toString());
                }
            }

            // Any config that fails to load aborts the whole list with its exception.
            configList.add(new MDSComponentConfig(compCfgURL, u));
        }

        // Collections.sort is stable, so configs with equal or absent loading order keep their
        // resource order.
        sortByLoadingOrder(configList);

        return configList;
    }

    /**
     * Constructs an MDSComponentConfig from a URL
     * @param componentConfigURL
     * @throws MDSConfigurationException
     */
    public MDSComponentConfig(URL componentConfigURL)
        throws MDSConfigurationException {
        // Delegates to the private constructor without a shared unmarshaller.
        this(componentConfigURL, null);
    }

    /**
     * Constructs an MDSComponentConfig from DOM
     * @param componentConfigDOM
     * @throws MDSConfigurationException
     */
    public MDSComponentConfig(Element componentConfigDOM)
        throws MDSConfigurationException {
        // A null element is rejected with CONFIG_NULL_INIT_PARAM naming this class.
        if (componentConfigDOM == null) {
            throw new MDSConfigurationException(MDSExceptionKey.CONFIG_NULL_INIT_PARAM,
                                                new Object[]
                                                {
                                                    MDSComponentConfig.class.getName()
                                                });
        }

        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
            // Passes no URL because a DOM element carries no source location here.
            logConfig(null, componentConfigDOM, "MDSComponentConfig(Element)");
        }

        loadFromElement(componentConfigDOM);
    }

    /**
     * Constructs an MDSComponentConfig with the provided type, filetype,
     * dependency and notification configurations.
     *
     * @param typeConfig the document type configuration
     * @param fileTypeConfig the file type configuration
     * @param dependencyConfig the document dependency configuration
     * @param eventNotificationConfig the notification configuration
     */
    public MDSComponentConfig(TypeConfig typeConfig, FileTypeConfig fileTypeConfig,
                              DependencyConfig dependencyConfig,
                              EventNotificationConfig eventNotificationConfig) {
        // No persistence component config; the loading order also stays null, so such an instance
        // sorts last.
        this(typeConfig, null, fileTypeConfig, dependencyConfig, eventNotificationConfig);
    }

    /**
     * Constructs an MDSComponentConfig with the provided type, filetype,
     * dependency and notification configurations.
     *
     * @param typeConfig the document type configuration
     * @param pComponentConfig the persistence component configuration
     * @param fileTypeConfig the file type configuration
     * @param dependencyConfig the document dependency configuration
     * @param eventNotificationConfig the notification configuration
     */
    public MDSComponentConfig(TypeConfig typeConfig, PComponentConfig pComponentConfig,
                              FileTypeConfig fileTypeConfig,
                              DependencyConfig dependencyConfig,
                              EventNotificationConfig eventNotificationConfig) {
        // Stores the references as given; any of them may be null.
        mTypeConfig = typeConfig;
        mPComponentConfig = pComponentConfig;
        mFileTypeConfig = fileTypeConfig;
        mDependencyConfig = dependencyConfig;
        mNotificationConfig = eventNotificationConfig;
    }

    private void loadFromElement(Element configXML)
        throws MDSConfigurationException {
        loadFromElement(configXML, null);
    }

    /**
     * The unmarshaller may be null when called from the DOM or public URL constructor.
     */
    private void loadFromElement(Element configXML, Unmarshaller u)
        throws MDSConfigurationException {
        try {
            Object obj = ConfigurationUtils.getBeanFromElement(configXML, u);

            // Two failures are told apart: a bean of the wrong type throws CONFIG_INVALID_DATA
            // with its class name, and a null bean throws CONFIG_INVALID_ELEMENT2 with the
            // element's qualified name.
            if (obj == null || !(obj instanceof MdsComponentConfigType)) {
                // throw exception
                if (obj != null) {
                    throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_DATA,
                                                        new Object[]
                                                        {
                                                            obj.getClass().getName(),
                                                            MDSComponentConfig.class.getName()
                                                        });
                } else {
                    QName qName =
                        new QName(configXML.getNamespaceURI(),
                                  configXML.getLocalName());
                    throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_ELEMENT2,
                                                        new Object[]
                                                        {
                                                            qName,
                                                            MDSComponentConfig.class.getName()
                                                        });
                }
            }

            MdsComponentConfigType jaxb = (MdsComponentConfigType)obj;
            // Unchecked failures during binding or loading are logged with the document URI and
            // rethrown as MDSRuntimeException; MDSConfigurationException passes through untouched.
            loadFromBean(jaxb);
        } catch (RuntimeException ex) {
            // catch the runtime exception here
            MDSLogger.log(MDSLogLevel.ERROR, 
                          "oracle.mds.resource.MDSErrors",
                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                          new Object[] { ConfigurationUtils.getURI(configXML) });
            throw new MDSRuntimeException(ex);
        }
    }

    /**
     * Each section is optional; a missing one leaves its field unchanged, which is null for a new
     * instance.
     */
    private void loadFromBean(MdsComponentConfigType jaxb)
        throws MDSConfigurationException {

        TypeConfigType typeConfigData = jaxb.getTypeConfig();

        if (typeConfigData != null) {
            mTypeConfig = new TypeConfig(typeConfigData, null);
        }

        FileTypeConfigType fileTypeConfigData = jaxb.getFileTypeConfig();

        if (fileTypeConfigData != null) {
            mFileTypeConfig = new FileTypeConfig(fileTypeConfigData, null);
        }

        EventNotificationType eventData = jaxb.getEventNotification();

        if (eventData != null) {
            mNotificationConfig = new EventNotificationConfig(eventData, null);
        }

        DependencyConfigType dependencyData =
            jaxb.getUntypedDependencyConfig();

        if (dependencyData != null) {
            mDependencyConfig = new DependencyConfig(dependencyData, null);
        }

        PersistenceComponentConfigType pData = 
            jaxb.getPersistenceComponentConfig();
        
        if (pData != null) {
            try {
            // InvalidNamespaceException from the persistence section is converted so callers see
            // only configuration exceptions.
            mPComponentConfig = new PComponentConfig(pData);
            } catch (InvalidNamespaceException ex) {
                throw new MDSConfigurationException(ex);
            }
        }
        
        // May be null; it is read only by sortByLoadingOrder.
        mLoadingOrder = jaxb.getLoadingOrder();
    }

    /**
     * Serializes the element into memory and traces it with the URL's file part, or null for a DOM
     * source.
     */
    private static void logConfig(URL url, Element configElem, final String methodName) {
        String file = null;
        if (url != null) {
            file = url.getFile();
        }
        try {
            CharArrayWriter writer = new CharArrayWriter();
            DOMUtil.writeNodeToStream(configElem, new StreamResult(writer));
            MDSLogger.log(MDSDebugLogLevel.TRACE,
                          "oracle.mds.internal.resource.MDSMessages",
                          NOUN_NAME,
                          methodName,
                          MDSMessageKey.MDS_COMPONENT_CONFIG_LOADED,
                          new Object[] { file, writer.toString() });
        } catch (IOException e) {
            // A write failure is only traced, so logging never stops loading.
            MDSLogger.log(MDSDebugLogLevel.TRACE,
                          "Failed to log contents of <mds-component-config>.from " + file);
        }
    }
    
    /**
     * Shared by the public URL constructor and the list loader; the null check comes first so
     * later logging can use the URL.
     */
    private MDSComponentConfig(URL componentConfigURL, Unmarshaller u)
        throws MDSConfigurationException {
        if (componentConfigURL == null) {
            throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INIT_NULL_URL,
                                                new Object[]
                                                {
                                                    MDSComponentConfig.class.getName()
                                                });
        }


        try {
            Element configElem =
                ConfigurationUtils.getConfigElement(componentConfigURL,
                                                    MDS_COMPONENT_CONFIG_TAG);

            // A document without the root element is logged with the full URL, while the thrown
            // exception carries only the shortened form from getOnlyPartialURLInfo.
            if (configElem == null) {
                MDSLogger.log(MDSLogLevel.ERROR, 
                              "oracle.mds.resource.MDSErrors",
                              MDSExceptionKey.CONFIG_MISSING_ELEMENT2,
                              new Object[] { MDS_COMPONENT_CONFIG_TAG, 
                                  componentConfigURL.toString() });
                throw new MDSConfigurationException(MDSExceptionKey.CONFIG_MISSING_ELEMENT2,
                                                    new Object[]
                                                    {
                                                        MDS_COMPONENT_CONFIG_TAG,
                                                        getOnlyPartialURLInfo(componentConfigURL)
                                                    });
            }

            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
                logConfig(componentConfigURL, configElem, "MDSComponentConfig(URL)");
            }

            loadFromElement(configElem, u);
        } catch (SAXException ex) {
            // Parse and read failures are handled alike: the error log gets the full URL, the
            // exception the shortened one.
            MDSLogger.log(MDSLogLevel.ERROR, 
                          "oracle.mds.resource.MDSErrors",
                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                          new Object[] { componentConfigURL.toString() });
            throw new MDSConfigurationException(ex,
                                                MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                                                new Object[]
                                                {
                                                    getOnlyPartialURLInfo(componentConfigURL)
                                                });
        } catch (IOException ex) {
            MDSLogger.log(MDSLogLevel.ERROR, 
                          "oracle.mds.resource.MDSErrors",
                          MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                          new Object[] { componentConfigURL.toString() });
            throw new MDSConfigurationException(ex,
                                                MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                                                new Object[]
                                                {
                                                    getOnlyPartialURLInfo(componentConfigURL)
                                                });
        }
    }

    /**
     * Ascending by loading order with unset orders last; for example orders 2.0, null and 0.5 end
     * up as 0.5, 2.0, null.
     */
    private static void sortByLoadingOrder(List<MDSComponentConfig> compConfigList) {
        // Lists of zero or one element need no sorting.
        if (compConfigList.size() <= 1)
            return;
        
        Collections.sort(compConfigList, new Comparator<MDSComponentConfig>() {
            @Override
            public int compare(MDSComponentConfig c1, MDSComponentConfig c2) {
                // The ones having smaller loading order should be loaded first.
                // The ones having no loading order should stay last
                Float order1 = c1.mLoadingOrder;
                Float order2 = c2.mLoadingOrder;
                                        
                if (order1 != null && order2 != null) {
                    if (order1 > order2) {
                        return 1;
                    } else if (order1 < order2) {
                        return -1;
                    } else { // order1 == order2
                        return 0;
                    }
                } else if (order1 == null && order2 == null) {
                    return 0;
                } else { // only one is null
                    // Exactly one order is null here, and the null one sorts after the other.
                    return (order1 == null) ? 1 : -1;
                }
            }
        });
    }
    
    /**
     * Keeps the last three path segments of the URL. For file:/a/b/c/META-INF/mds-config.xml the
     * loop moves to the slash before mds-config.xml, then before META-INF, then before c, giving
     * /c/META-INF/mds-config.xml.
     */
    private static String getOnlyPartialURLInfo(URL url) {
        String extractedLocation = null;

        if (url != null) {
            String fileLocation = url.toString();
            // Keep only the last three path segments of the URL
            int length = fileLocation.length();
            int fromIndex = length;

            for (int count = 0; count < 3; count++) {
                if (fromIndex > 0) {
                    // With fewer than three slashes lastIndexOf returns -1, and later passes then
                    // leave it unchanged.
                    fromIndex = fileLocation.lastIndexOf("/", fromIndex - 1);
                }
            }

            // An index of -1 or 0 gives null rather than the whole string.
            if (fromIndex > 0 && fromIndex < length) {
                extractedLocation = fileLocation.substring(fromIndex, length);
            }
        }

        return extractedLocation;
    }

    private TypeConfig mTypeConfig;
    private PComponentConfig mPComponentConfig;
    private FileTypeConfig mFileTypeConfig;
    private DependencyConfig mDependencyConfig;
    private EventNotificationConfig mNotificationConfig;
    /**
     * Loading order from the XML; null means unspecified and sorts last.
     */
    private Float mLoadingOrder;
}
