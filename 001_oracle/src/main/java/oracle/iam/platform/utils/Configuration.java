/*
 * Holds the server configuration bound from an XML document whose elements map to the five config
 * sections; load reads the document from the class path through a new JAXB context. Sections
 * missing from the document stay null, so callers must check each getter's result. The getters
 * only return the bound fields.
 */
package oracle.iam.platform.utils;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.transform.stream.StreamSource;

import oracle.iam.platform.config.CacheConfig;
import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.utils.config.BPELConfig;

/**
 * The server's configuration, read from a configuration document on the class path (bean
 * configurationInstance).
 */
@XmlRootElement(name = "oimConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class Configuration {

    /**
     * With field access, an element named like the field binds here.
     */
    protected DeploymentConfig deploymentConfig;
    protected CacheConfig cacheConfig;
    /**
     * The element name differs from the field name, so it is given explicitly.
     */
    @XmlElement(name = "SOAConfig")
    protected SOAConfig soaConfig;
    protected DiscoveryConfig discoveryConfig;
    @XmlElement(name = "BPELConfig")
    protected BPELConfig bpelConfig;

    /**
     * Reads the configuration document from the class path.
     */
    public static Configuration load(String resource) throws Exception {
        // Resolved with this class's own loader, not the thread's context loader; names are
        // class-path paths without a leading slash.
        InputStream in = Configuration.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            // Thrown unchecked although the method declares Exception.
            throw new SuperRuntimeException("Configuration " + resource + " not found");
        }
        try {
            // Unmarshalling with a declared type binds the root element whatever its name, so the
            // oimConfig name is not checked here.
            return JAXBContext.newInstance(Configuration.class).createUnmarshaller()
                    .unmarshal(new StreamSource(in), Configuration.class).getValue();
        } finally {
            // Closed even when unmarshalling throws.
            in.close();
        }
    }

    public DeploymentConfig getDeploymentConfig() {
        return deploymentConfig;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public SOAConfig getSOAConfig() {
        return soaConfig;
    }

    public DiscoveryConfig getDiscoveryConfig() {
        return discoveryConfig;
    }

    public BPELConfig getBPELConfig() {
        return bpelConfig;
    }
}
