/*
 * Carries the front-end URL bound from configuration XML by field access; the value is kept as an
 * unchecked string and is null when the element is absent.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the server is reached from outside.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscoveryConfig")
public class DiscoveryConfig
{

    protected String oimFrontEndURL;

    public String getOimFrontEndURL()
    {
        return oimFrontEndURL;
    }

    public void setOimFrontEndURL(String value)
    {
        oimFrontEndURL = value;
    }
}
