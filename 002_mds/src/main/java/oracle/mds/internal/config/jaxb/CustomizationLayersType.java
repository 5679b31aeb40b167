/*
 * JAXB bean that lists the configured customization layers in document order. Each layer gives its
 * name and an optional tenant scope.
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
 * Java class for &lt;customization-layers&gt;: the configured layer names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customization-layers-type", propOrder = { "customizationLayer" })
public class CustomizationLayersType
{
  @XmlElement(name = "customization-layer")
  protected List<CustomizationLayer> customizationLayer;

  // Creates the list on first call, so the result is never null. The list is live, so adding to it
  // adds layers to the bean.
  public List<CustomizationLayer> getCustomizationLayer()
  {
    if (customizationLayer == null)
    {
      customizationLayer = new ArrayList<CustomizationLayer>();
    }
    return customizationLayer;
  }

  // Anonymous nested type (@XmlType name "") for a single customization-layer element.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class CustomizationLayer
  {
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Null when the tenant-scope attribute is absent; this class applies no default.
     */
    @XmlAttribute(name = "tenant-scope")
    protected TenantScopeType tenantScope;

    public String getName()
    {
      return name;
    }
    public void setName(String value)
    {
      this.name = value;
    }

    public TenantScopeType getTenantScope()
    {
      return tenantScope;
    }
    public void setTenantScope(TenantScopeType value)
    {
      this.tenantScope = value;
    }
  }
}
