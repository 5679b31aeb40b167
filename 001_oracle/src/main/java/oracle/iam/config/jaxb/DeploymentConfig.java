/*
 * Holds the deployment mode read from configuration XML; JAXB fills the field directly, and the
 * setter does no checks, so any string, or null, is stored as given.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * How the server is deployed: "simple" (one node) or "cluster".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentConfig")
public class DeploymentConfig
{

    protected String deploymentMode;

    public String getDeploymentMode()
    {
        return deploymentMode;
    }

    public void setDeploymentMode(String value)
    {
        deploymentMode = value;
    }
}
