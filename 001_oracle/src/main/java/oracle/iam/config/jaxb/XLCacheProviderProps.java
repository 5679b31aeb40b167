package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings of the cache provider: the multicast group its nodes share.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XLCacheProviderProps")
public class XLCacheProviderProps
{

    /**
     * Kept as text, not parsed or checked here; null when the configuration leaves it out.
     */
    protected String multicastAddress;

    public String getMulticastAddress()
    {
        return multicastAddress;
    }

    public void setMulticastAddress(String value)
    {
        multicastAddress = value;
    }
}
