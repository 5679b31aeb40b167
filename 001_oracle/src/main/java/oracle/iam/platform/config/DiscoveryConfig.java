package oracle.iam.platform.config;

/**
 * The server's view of the configuration element of the same name.
 */
public class DiscoveryConfig extends oracle.iam.config.jaxb.DiscoveryConfig {
}
