package oracle.mds.internal.config.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the oracle.mds.internal.config.jaxb package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can consist of
 * schema derived interfaces and classes representing the binding of schema type definitions, element
 * declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Every element name in this factory shares this one namespace, so a marshalled document only
     * binds back to these classes when its elements carry it; changing the string in one constant
     * but not in its matching XmlElementDecl breaks the round trip.
     */
    private final static QName _MetadataStore_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "metadata-store");
    private final static QName _PersistenceComponentConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "persistence-component-config");
    private final static QName _EventNotification_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "event-notification");
    private final static QName _TenantDocumentCache_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "tenant-document-cache");
    private final static QName _CustConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "cust-config");
    private final static QName _TenantDocumentCaches_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "tenant-document-caches");
    private final static QName _TenantCacheConfigs_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "tenant-cache-configs");
    private final static QName _TypeConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "type-config");
    private final static QName _MetadataNamespaces_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "metadata-namespaces");
    private final static QName _UntypedDependencyConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "untyped-dependency-config");
    private final static QName _CustomizationLayers_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "customization-layers");
    private final static QName _FileTypeConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "file-type-config");
    private final static QName _TenantCacheConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "tenant-cache-config");
    /**
     * mds-config and mds-component-config are declared here as global elements, so either can be
     * the root of an unmarshalled document and comes back wrapped in a JAXBElement rather than as
     * a bare type.
     */
    private final static QName _MdsConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config",
                                                            "mds-config");
    private final static QName _MdsComponentConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "mds-component-config");
    private final static QName _CacheConfig_QNAME = new QName("http://xmlns.oracle.com/mds/config",
                                                              "cache-config");
    private final static QName _DocumentCache_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "document-cache");
    private final static QName _PersistenceConfig_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "persistence-config");
    /**
     * The four standalone-definitions names below (url, classpath, file, mds) are also reused for
     * the same local names scoped to TypeDefinitionsType, so editing one of these constants
     * changes both scopes at once.
     */
    private final static QName _StandaloneDefinitionsTypeUrl_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "url");
    private final static QName _StandaloneDefinitionsTypeClasspath_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "classpath");
    private final static QName _StandaloneDefinitionsTypeFile_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "file");
    private final static QName _StandaloneDefinitionsTypeMds_QNAME =
      new QName("http://xmlns.oracle.com/mds/config", "mds");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: oracle.mds.internal.config.jaxb
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link PersistenceConfigType.ExternalChangeDetection }
     */
    public PersistenceConfigType.ExternalChangeDetection createPersistenceConfigTypeExternalChangeDetection()
    {
        // Each no-argument create method returns a new, empty instance; every field starts unset,
        // so the defaults come from the getters, not from these factories.
        return new PersistenceConfigType.ExternalChangeDetection();
    }

    /**
     * Create an instance of {@link EventMatchType }
     */
    public EventMatchType createEventMatchType()
    {
        return new EventMatchType();
    }

    /**
     * Create an instance of {@link TenantDocumentCachesType }
     */
    public TenantDocumentCachesType createTenantDocumentCachesType()
    {
        return new TenantDocumentCachesType();
    }

    /**
     * Create an instance of {@link PersistenceConfigType.RetryConnection }
     */
    public PersistenceConfigType.RetryConnection createPersistenceConfigTypeRetryConnection()
    {
        return new PersistenceConfigType.RetryConnection();
    }

    /**
     * Create an instance of {@link MdsConfigType }
     */
    public MdsConfigType createMdsConfigType()
    {
        return new MdsConfigType();
    }

    /**
     * Create an instance of {@link ContentConfigType }
     */
    public ContentConfigType createContentConfigType()
    {
        return new ContentConfigType();
    }

    /**
     * Create an instance of {@link DependencyMatchType }
     */
    public DependencyMatchType createDependencyMatchType()
    {
        return new DependencyMatchType();
    }

    /**
     * Create an instance of {@link StandaloneDefinitionsType }
     */
    public StandaloneDefinitionsType createStandaloneDefinitionsType()
    {
        return new StandaloneDefinitionsType();
    }

    /**
     * Create an instance of {@link LocalUniqueAttributesType.LocalUniqueAttribute }
     */
    public LocalUniqueAttributesType.LocalUniqueAttribute createLocalUniqueAttributesTypeLocalUniqueAttribute()
    {
        return new LocalUniqueAttributesType.LocalUniqueAttribute();
    }

    /**
     * Create an instance of {@link EventNotificationType }
     */
    public EventNotificationType createEventNotificationType()
    {
        return new EventNotificationType();
    }

    /**
     * Create an instance of {@link CustConfigType }
     */
    public CustConfigType createCustConfigType()
    {
        return new CustConfigType();
    }

    /**
     * Create an instance of {@link PropertyType }
     */
    public PropertyType createPropertyType()
    {
        return new PropertyType();
    }

    /**
     * Create an instance of {@link ContentMatchType }
     */
    public ContentMatchType createContentMatchType()
    {
        return new ContentMatchType();
    }

    /**
     * Create an instance of {@link FileExtType }
     */
    public FileExtType createFileExtType()
    {
        return new FileExtType();
    }

    /**
     * Create an instance of {@link CustomizationLayersType.CustomizationLayer }
     */
    public CustomizationLayersType.CustomizationLayer createCustomizationLayersTypeCustomizationLayer()
    {
        return new CustomizationLayersType.CustomizationLayer();
    }

    /**
     * Create an instance of {@link MatchType }
     */
    public MatchType createMatchType()
    {
        return new MatchType();
    }

    /**
     * Create an instance of {@link PersistenceConfigType }
     */
    public PersistenceConfigType createPersistenceConfigType()
    {
        return new PersistenceConfigType();
    }

    /**
     * Create an instance of {@link DependencyConfigType }
     */
    public DependencyConfigType createDependencyConfigType()
    {
        return new DependencyConfigType();
    }

    /**
     * Create an instance of {@link FileTypeConfigType }
     */
    public FileTypeConfigType createFileTypeConfigType()
    {
        return new FileTypeConfigType();
    }

    /**
     * Create an instance of {@link CustomizationLayersType }
     */
    public CustomizationLayersType createCustomizationLayersType()
    {
        return new CustomizationLayersType();
    }

    /**
     * Create an instance of {@link NamespaceElem.NamespaceRestriction }
     */
    public NamespaceElem.NamespaceRestriction createNamespaceElemNamespaceRestriction()
    {
        return new NamespaceElem.NamespaceRestriction();
    }

    /**
     * Create an instance of {@link ContentOptionsType }
     */
    public ContentOptionsType createContentOptionsType()
    {
        return new ContentOptionsType();
    }

    /**
     * Create an instance of {@link TypeDefinitionsType }
     */
    public TypeDefinitionsType createTypeDefinitionsType()
    {
        return new TypeDefinitionsType();
    }

    /**
     * Create an instance of {@link FileExtType.FileType }
     */
    public FileExtType.FileType createFileExtTypeFileType()
    {
        return new FileExtType.FileType();
    }

    /**
     * Create an instance of {@link TypeConfigType }
     */
    public TypeConfigType createTypeConfigType()
    {
        return new TypeConfigType();
    }

    /**
     * Create an instance of {@link LocalUniqueAttributesType }
     */
    public LocalUniqueAttributesType createLocalUniqueAttributesType()
    {
        return new LocalUniqueAttributesType();
    }

    /**
     * Create an instance of {@link NamespaceElem }
     */
    public NamespaceElem createNamespaceElem()
    {
        return new NamespaceElem();
    }

    /**
     * Create an instance of {@link DocumentCacheType }
     */
    public DocumentCacheType createDocumentCacheType()
    {
        return new DocumentCacheType();
    }

    /**
     * Create an instance of {@link PersistenceConfigType.MetadataStoreUsages }
     */
    public PersistenceConfigType.MetadataStoreUsages createPersistenceConfigTypeMetadataStoreUsages()
    {
        return new PersistenceConfigType.MetadataStoreUsages();
    }

    /**
     * Create an instance of {@link TenantCacheConfigsType }
     */
    public TenantCacheConfigsType createTenantCacheConfigsType()
    {
        return new TenantCacheConfigsType();
    }

    /**
     * Create an instance of {@link MdsComponentConfigType }
     */
    public MdsComponentConfigType createMdsComponentConfigType()
    {
        return new MdsComponentConfigType();
    }

    /**
     * Create an instance of {@link MatchExtPathType }
     */
    public MatchExtPathType createMatchExtPathType()
    {
        return new MatchExtPathType();
    }

    /**
     * Create an instance of {@link MetadataStoreUsage }
     */
    public MetadataStoreUsage createMetadataStoreUsage()
    {
        return new MetadataStoreUsage();
    }

    /**
     * Create an instance of {@link MetadataNamespacesType }
     */
    public MetadataNamespacesType createMetadataNamespacesType()
    {
        return new MetadataNamespacesType();
    }

    /**
     * Create an instance of {@link PersistenceConfigType.AutoPurge }
     */
    public PersistenceConfigType.AutoPurge createPersistenceConfigTypeAutoPurge()
    {
        return new PersistenceConfigType.AutoPurge();
    }

    /**
     * Create an instance of {@link PersistenceComponentConfigType }
     */
    public PersistenceComponentConfigType createPersistenceComponentConfigType()
    {
        return new PersistenceComponentConfigType();
    }

    /**
     * Create an instance of {@link MetadataStoreUsage.Label }
     */
    public MetadataStoreUsage.Label createMetadataStoreUsageLabel()
    {
        return new MetadataStoreUsage.Label();
    }

    /**
     * Create an instance of {@link MetadataStoreType }
     */
    public MetadataStoreType createMetadataStoreType()
    {
        return new MetadataStoreType();
    }

    /**
     * Create an instance of {@link CacheConfigType }
     */
    public CacheConfigType createCacheConfigType()
    {
        return new CacheConfigType();
    }

    /**
     * Create an instance of {@link PersistenceConfigType.ReadOnlyMode }
     */
    public PersistenceConfigType.ReadOnlyMode createPersistenceConfigTypeReadOnlyMode()
    {
        return new PersistenceConfigType.ReadOnlyMode();
    }

    /**
     * Create an instance of {@link CustomizationMatchType }
     */
    public CustomizationMatchType createCustomizationMatchType()
    {
        return new CustomizationMatchType();
    }

    /**
     * Create an instance of {@link ClassType }
     */
    public ClassType createClassType()
    {
        return new ClassType();
    }

    /**
     * Create an instance of {@link JAXBElement<MetadataStoreType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<MetadataStoreType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "metadata-store")
    public JAXBElement<MetadataStoreType> createMetadataStore(final MetadataStoreType value)
    {
        // The scope argument is null because metadata-store is a global element, valid wherever
        // the schema allows it; only the url, classpath, file and mds elements further down pass a
        // scope class.
        return new JAXBElement<MetadataStoreType>(_MetadataStore_QNAME, MetadataStoreType.class,
                                                  null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<PersistenceComponentConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<PersistenceComponentConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config",
                    name = "persistence-component-config")
    public JAXBElement<PersistenceComponentConfigType> createPersistenceComponentConfig(final PersistenceComponentConfigType value)
    {
        return new JAXBElement<PersistenceComponentConfigType>(_PersistenceComponentConfig_QNAME,
                                                               PersistenceComponentConfigType.class,
                                                               null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<EventNotificationType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<EventNotificationType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "event-notification")
    public JAXBElement<EventNotificationType> createEventNotification(final EventNotificationType value)
    {
        return new JAXBElement<EventNotificationType>(_EventNotification_QNAME,
                                                      EventNotificationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<DocumentCacheType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<DocumentCacheType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config",
                    name = "tenant-document-cache")
    public JAXBElement<DocumentCacheType> createTenantDocumentCache(final DocumentCacheType value)
    {
        // tenant-document-cache and document-cache share DocumentCacheType; only the QName tells
        // them apart, so callers must choose the factory method for the element name they want
        // written.
        return new JAXBElement<DocumentCacheType>(_TenantDocumentCache_QNAME,
                                                  DocumentCacheType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<CustConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<CustConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "cust-config")
    public JAXBElement<CustConfigType> createCustConfig(final CustConfigType value)
    {
        return new JAXBElement<CustConfigType>(_CustConfig_QNAME, CustConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<TenantDocumentCachesType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<TenantDocumentCachesType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config",
                    name = "tenant-document-caches")
    public JAXBElement<TenantDocumentCachesType> createTenantDocumentCaches(final TenantDocumentCachesType value)
    {
        return new JAXBElement<TenantDocumentCachesType>(_TenantDocumentCaches_QNAME,
                                                         TenantDocumentCachesType.class, null,
                                                         value);
    }

    /**
     * Create an instance of {@link JAXBElement<TenantCacheConfigsType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<TenantCacheConfigsType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config",
                    name = "tenant-cache-configs")
    public JAXBElement<TenantCacheConfigsType> createTenantCacheConfigs(final TenantCacheConfigsType value)
    {
        return new JAXBElement<TenantCacheConfigsType>(_TenantCacheConfigs_QNAME,
                                                       TenantCacheConfigsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<TypeConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<TypeConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "type-config")
    public JAXBElement<TypeConfigType> createTypeConfig(final TypeConfigType value)
    {
        return new JAXBElement<TypeConfigType>(_TypeConfig_QNAME, TypeConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<MetadataNamespacesType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<MetadataNamespacesType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "metadata-namespaces")
    public JAXBElement<MetadataNamespacesType> createMetadataNamespaces(final MetadataNamespacesType value)
    {
        return new JAXBElement<MetadataNamespacesType>(_MetadataNamespaces_QNAME,
                                                       MetadataNamespacesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<DependencyConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<DependencyConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config",
                    name = "untyped-dependency-config")
    public JAXBElement<DependencyConfigType> createUntypedDependencyConfig(final DependencyConfigType value)
    {
        // The element is named untyped-dependency-config but carries a DependencyConfigType, so
        // the element name and the Java type name do not match one to one here.
        return new JAXBElement<DependencyConfigType>(_UntypedDependencyConfig_QNAME,
                                                     DependencyConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<CustomizationLayersType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<CustomizationLayersType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "customization-layers")
    public JAXBElement<CustomizationLayersType> createCustomizationLayers(final CustomizationLayersType value)
    {
        return new JAXBElement<CustomizationLayersType>(_CustomizationLayers_QNAME,
                                                        CustomizationLayersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<FileTypeConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<FileTypeConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file-type-config")
    public JAXBElement<FileTypeConfigType> createFileTypeConfig(final FileTypeConfigType value)
    {
        return new JAXBElement<FileTypeConfigType>(_FileTypeConfig_QNAME, FileTypeConfigType.class,
                                                   null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<CacheConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<CacheConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "tenant-cache-config")
    public JAXBElement<CacheConfigType> createTenantCacheConfig(final CacheConfigType value)
    {
        // tenant-cache-config and cache-config both wrap CacheConfigType, and the QName alone
        // decides which element is marshalled.
        return new JAXBElement<CacheConfigType>(_TenantCacheConfig_QNAME, CacheConfigType.class,
                                                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<MdsConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<MdsConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds-config")
    public JAXBElement<MdsConfigType> createMdsConfig(final MdsConfigType value)
    {
        return new JAXBElement<MdsConfigType>(_MdsConfig_QNAME, MdsConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<MdsComponentConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<MdsComponentConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds-component-config")
    public JAXBElement<MdsComponentConfigType> createMdsComponentConfig(final MdsComponentConfigType value)
    {
        return new JAXBElement<MdsComponentConfigType>(_MdsComponentConfig_QNAME,
                                                       MdsComponentConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<CacheConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<CacheConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "cache-config")
    public JAXBElement<CacheConfigType> createCacheConfig(final CacheConfigType value)
    {
        return new JAXBElement<CacheConfigType>(_CacheConfig_QNAME, CacheConfigType.class, null,
                                                value);
    }

    /**
     * Create an instance of {@link JAXBElement<DocumentCacheType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<DocumentCacheType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "document-cache")
    public JAXBElement<DocumentCacheType> createDocumentCache(final DocumentCacheType value)
    {
        return new JAXBElement<DocumentCacheType>(_DocumentCache_QNAME, DocumentCacheType.class,
                                                  null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<PersistenceConfigType>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<PersistenceConfigType>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "persistence-config")
    public JAXBElement<PersistenceConfigType> createPersistenceConfig(final PersistenceConfigType value)
    {
        return new JAXBElement<PersistenceConfigType>(_PersistenceConfig_QNAME,
                                                      PersistenceConfigType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "url",
                    scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeUrl(final String value)
    {
        // Passing StandaloneDefinitionsType.class as the scope makes this url element valid only
        // inside that type; a url element elsewhere resolves to the TypeDefinitionsType
        // declaration or to none.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeUrl_QNAME, String.class,
                                       StandaloneDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "classpath",
                    scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeClasspath(final String value)
    {
        // Scoped to StandaloneDefinitionsType; the same QName is reused with a different scope in
        // createTypeDefinitionsTypeClasspath.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeClasspath_QNAME, String.class,
                                       StandaloneDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file",
                    scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeFile(final String value)
    {
        // Scoped to StandaloneDefinitionsType; the file QName is shared with the
        // TypeDefinitionsType declaration below.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeFile_QNAME, String.class,
                                       StandaloneDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds",
                    scope = StandaloneDefinitionsType.class)
    public JAXBElement<String> createStandaloneDefinitionsTypeMds(final String value)
    {
        // Scoped to StandaloneDefinitionsType; the mds QName is shared with the
        // TypeDefinitionsType declaration below.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeMds_QNAME, String.class,
                                       StandaloneDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "classpath",
                    scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeClasspath(final String value)
    {
        // This reuses the StandaloneDefinitions classpath QName, which is correct because both
        // declare the same local name in the same namespace; only the scope class differs, so JAXB
        // tells the two declarations apart by their enclosing type.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeClasspath_QNAME, String.class,
                                       TypeDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "url",
                    scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeUrl(final String value)
    {
        // Same QName as the standalone url element; the TypeDefinitionsType scope keeps the two
        // declarations from colliding.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeUrl_QNAME, String.class,
                                       TypeDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "file",
                    scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeFile(final String value)
    {
        // Same QName as the standalone file element, separated only by the TypeDefinitionsType
        // scope.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeFile_QNAME, String.class,
                                       TypeDefinitionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement<String>}}
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement<String>}}
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/mds/config", name = "mds",
                    scope = TypeDefinitionsType.class)
    public JAXBElement<String> createTypeDefinitionsTypeMds(final String value)
    {
        // Same QName as the standalone mds element, separated only by the TypeDefinitionsType
        // scope.
        return new JAXBElement<String>(_StandaloneDefinitionsTypeMds_QNAME, String.class,
                                       TypeDefinitionsType.class, value);
    }

}
