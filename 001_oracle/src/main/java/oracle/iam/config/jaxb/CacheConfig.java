/*
 * Holds the cache section of the server configuration, bound by JAXB through its field; the nested
 * XLCacheProviderProps element stays null when the XML leaves it out.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Cache settings of the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CacheConfig")
public class CacheConfig
{

    protected XLCacheProviderProps XLCacheProviderProps;

    public XLCacheProviderProps getXLCacheProviderProps()
    {
        return XLCacheProviderProps;
    }

    public void setXLCacheProviderProps(XLCacheProviderProps value)
    {
        XLCacheProviderProps = value;
    }
}
