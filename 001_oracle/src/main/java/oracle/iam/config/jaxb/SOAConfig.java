/*
 * Holds five string settings that JAXB binds to the SOAConfig schema type; with FIELD access JAXB
 * reads and writes the protected fields directly, and propOrder fixes the child elements in the
 * order username, passwordKey, type, soapurl, rmiurl. The getters and setters only copy values,
 * with no checks.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SOAConfig", propOrder = {
    "username", "passwordKey", "type", "soapurl", "rmiurl"
})
public class SOAConfig
{

    // The required flags and the WEBLOGIC and soap defaults describe the schema; the setters still
    // accept null or any string.
    @XmlElement(required = true, defaultValue = "WEBLOGIC")
    protected String username;
    @XmlElement(required = true)
    protected String passwordKey;
    @XmlElement(required = true, defaultValue = "soap")
    protected String type;
    @XmlElement(required = true)
    protected String soapurl;
    @XmlElement(required = true)
    protected String rmiurl;

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String value)
    {
        username = value;
    }

    public String getPasswordKey()
    {
        return passwordKey;
    }

    public void setPasswordKey(String value)
    {
        passwordKey = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        type = value;
    }

    public String getSoapurl()
    {
        return soapurl;
    }

    public void setSoapurl(String value)
    {
        soapurl = value;
    }

    public String getRmiurl()
    {
        return rmiurl;
    }

    public void setRmiurl(String value)
    {
        rmiurl = value;
    }
}
