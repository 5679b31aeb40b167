/*
 * JAXB bean that lists local-unique-attribute entries. Each entry is a namespace and name pair.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the local-unique-attributes-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "local-unique-attributes-type", propOrder = { "localUniqueAttribute" })
public class LocalUniqueAttributesType
{
  @XmlElement(name = "local-unique-attribute")
  protected List<LocalUniqueAttribute> localUniqueAttribute;

  // Creates the list on first call, so the result is never null. The list is live and follows
  // document order.
  public List<LocalUniqueAttribute> getLocalUniqueAttribute()
  {
    if (localUniqueAttribute == null)
    {
      localUniqueAttribute = new ArrayList<LocalUniqueAttribute>();
    }
    return localUniqueAttribute;
  }

  // Anonymous nested type for a single local-unique-attribute element.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class LocalUniqueAttribute
  {
    /**
     * The namespace and the name are separate attributes, and either one reads back as null when
     * absent.
     */
    @XmlAttribute(name = "namespace")
    protected String namespace;
    @XmlAttribute(name = "name")
    protected String name;

    public String getNamespace()
    {
      return namespace;
    }
    public void setNamespace(String value)
    {
      this.namespace = value;
    }

    public String getName()
    {
      return name;
    }
    public void setName(String value)
    {
      this.name = value;
    }
  }
}
