/*
 * Binds a type configuration made of up to three optional child elements: type definitions,
 * standalone definitions and local unique attributes. Each has its own binding class and is
 * marshalled in that propOrder sequence. A child that is absent in the XML leaves its field null,
 * so callers must check each getter's result before use.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the type-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "type-config-type", propOrder = { "typeDefinitions", "standaloneDefinitions", "localUniqueAttributes" })
public class TypeConfigType
{
  // Null when the type-definitions element is absent.
  @XmlElement(name = "type-definitions")
  protected TypeDefinitionsType typeDefinitions;
  // Null when the standalone-definitions element is absent.
  @XmlElement(name = "standalone-definitions")
  protected StandaloneDefinitionsType standaloneDefinitions;
  // Null when the local-unique-attributes element is absent.
  @XmlElement(name = "local-unique-attributes")
  protected LocalUniqueAttributesType localUniqueAttributes;

  public TypeDefinitionsType getTypeDefinitions()
  {
    return typeDefinitions;
  }
  public void setTypeDefinitions(TypeDefinitionsType value)
  {
    this.typeDefinitions = value;
  }

  public StandaloneDefinitionsType getStandaloneDefinitions()
  {
    return standaloneDefinitions;
  }
  public void setStandaloneDefinitions(StandaloneDefinitionsType value)
  {
    this.standaloneDefinitions = value;
  }

  public LocalUniqueAttributesType getLocalUniqueAttributes()
  {
    return localUniqueAttributes;
  }
  public void setLocalUniqueAttributes(LocalUniqueAttributesType value)
  {
    this.localUniqueAttributes = value;
  }
}
