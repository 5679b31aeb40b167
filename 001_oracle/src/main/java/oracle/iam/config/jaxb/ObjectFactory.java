/*
 * Gives JAXB a factory for the configuration classes of this package: the @XmlRegistry annotation
 * marks the class so that a JAXBContext built from the package name can find it, and each create
 * method returns a new instance made with that class's no-argument constructor. The methods keep
 * no state and do no setup, so they can be called in any order and each call yields a distinct
 * object.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    /**
     * JAXB creates the registry itself by reflection, so this public no-argument constructor must
     * stay.
     */
    public ObjectFactory()
    {
    }

    /**
     * Each create method only calls the constructor, so any starting values come from the created
     * class itself, as with SOAConfig, whose fields all start as null.
     */
    public SymmetricProviderConfigParams createSymmetricProviderConfigParams()
    {
        return new SymmetricProviderConfigParams();
    }

    public XLCacheProviderProps createXLCacheProviderProps()
    {
        return new XLCacheProviderProps();
    }

    public NotificationConfig createNotificationConfig()
    {
        return new NotificationConfig();
    }

    public CryptoConfigParams createCryptoConfigParams()
    {
        return new CryptoConfigParams();
    }

    public KeysConfigParams createKeysConfigParams()
    {
        return new KeysConfigParams();
    }

    public PKIProviderConfigParams createPKIProviderConfigParams()
    {
        return new PKIProviderConfigParams();
    }

    public OAACGConfig createOAACGConfig()
    {
        return new OAACGConfig();
    }

    public MiscellaneousConfig createMiscellaneousConfig()
    {
        return new MiscellaneousConfig();
    }

    public XmlConfig createXmlConfig()
    {
        return new XmlConfig();
    }

    public OAMConfig createOAMConfig()
    {
        return new OAMConfig();
    }

    public SSOConfig createSSOConfig()
    {
        return new SSOConfig();
    }

    /**
     * Properties resolves to this package's class, not java.util.Properties, since the file
     * imports only XmlRegistry; createProperty builds the separate Property type.
     */
    public Properties createProperties()
    {
        return new Properties();
    }

    public Property createProperty()
    {
        return new Property();
    }

    public RemoteManagerConfig createRemoteManagerConfig()
    {
        return new RemoteManagerConfig();
    }

    public DiscoveryConfig createDiscoveryConfig()
    {
        return new DiscoveryConfig();
    }

    public PluggableParams createPluggableParams()
    {
        return new PluggableParams();
    }

    public SchedulerConfig createSchedulerConfig()
    {
        return new SchedulerConfig();
    }

    public CacheConfig createCacheConfig()
    {
        return new CacheConfig();
    }

    public PluginConfig createPluginConfig()
    {
        return new PluginConfig();
    }

    public ADPClassLoaderConfig createADPClassLoaderConfig()
    {
        return new ADPClassLoaderConfig();
    }

    public DeploymentConfig createDeploymentConfig()
    {
        return new DeploymentConfig();
    }

    public KeyStoreConfigParams createKeyStoreConfigParams()
    {
        return new KeyStoreConfigParams();
    }

    public KeyConfigParams createKeyConfigParams()
    {
        return new KeyConfigParams();
    }

    public CacheCategoriesConfig createCacheCategoriesConfig()
    {
        return new CacheCategoriesConfig();
    }

    public CacheCategoryConfig createCacheCategoryConfig()
    {
        return new CacheCategoryConfig();
    }

    public DirectDBConfigParams createDirectDBConfigParams()
    {
        return new DirectDBConfigParams();
    }

    public SOAConfig createSOAConfig()
    {
        return new SOAConfig();
    }

    public ConnectionProperties createConnectionProperties()
    {
        return new ConnectionProperties();
    }

    public SSLConfig createSSLConfig()
    {
        return new SSLConfig();
    }

    public PluginStoreConfig createPluginStoreConfig()
    {
        return new PluginStoreConfig();
    }

    public PluggableParam createPluggableParam()
    {
        return new PluggableParam();
    }
}
