/*
 * With FIELD access JAXB binds the protected field directly, since there is no setter, and the
 * getter returns null when the element was absent.
 */
package oracle.iam.platform.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The server's view of the cache configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CacheConfig {

    protected XLCacheProviderProps XLCacheProviderProps;

    public XLCacheProviderProps getXLCacheProviderProps() {
        return XLCacheProviderProps;
    }
}
