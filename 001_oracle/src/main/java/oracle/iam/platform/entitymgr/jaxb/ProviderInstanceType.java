/*
 * Binds the provider-instance element: the provider class to instantiate, the repository name
 * looked up among EntityManagerImpl's repositories, and named parameters with a list of values
 * each. Reads of idattribute and AbstractDataProvider.param take only the first value of a
 * parameter.
 */
package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderInstanceType")
public class ProviderInstanceType
{

    /** Class of the data provider. */
    @XmlAttribute(name = "class", required = true)
    public String className;
    /** Name of the repository the provider reads. */
    @XmlAttribute
    public String repository;
    /**
     * Null when no parameters element is present; EntityManagerImpl.parameters then gives an empty
     * map.
     */
    @XmlElement
    public Parameters parameters;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameters
    {
        @XmlElement
        public List<Parameter> parameter = new ArrayList<Parameter>();

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Parameter
        {
            @XmlAttribute(required = true)
            public String name;
            @XmlElement
            public List<String> value = new ArrayList<String>();
        }
    }
}
