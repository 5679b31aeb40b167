package oracle.iam.platform.config;

/**
 * The server's view of the configuration element of the same name.
 */
public class SOAConfig extends oracle.iam.config.jaxb.SOAConfig {
}
