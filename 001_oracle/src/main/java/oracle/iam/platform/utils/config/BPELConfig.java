package oracle.iam.platform.utils.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * How the server reaches the workflow (composite) server: its naming service URL and context
 * factory, and the user to connect as.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BPELConfig {

    /**
     * Each field binds to an element of its own name, e.g. <rmiUrl>; an element left out makes its
     * getter return null.
     */
    protected String rmiUrl;
    protected String factory;
    protected String userName;
    protected String password;

    public String getRmiUrl() {
        return rmiUrl;
    }

    public String getFactory() {
        return factory;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
