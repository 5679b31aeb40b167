package oracle.iam.platform.config;

/**
 * The server's view of the configuration element of the same name.
 */
public class XLCacheProviderProps extends oracle.iam.config.jaxb.XLCacheProviderProps {
}
