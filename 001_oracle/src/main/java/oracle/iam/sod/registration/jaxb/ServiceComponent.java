/*
 * JAXB binding for one service component: two required attributes, type and name, plus an ordered
 * list holding any mix of seven child elements from the registration namespace. Each child is kept
 * as a JAXBElement, so callers identify it by checking getName() on the element rather than by its
 * Java type.
 */
package oracle.iam.sod.registration.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly instead of going through the getters
 * and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ServiceComponent", propOrder={"content"})
public class ServiceComponent
{

  // One list holds all the listed children in document order, so repeated or interleaved elements
  // keep their sequence; the getter reads each element's QName to tell them apart.
  @XmlElementRefs({@XmlElementRef(name="IdMSystemType", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="SoDEngineType", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="srcSystemType", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="AttrSoD", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="Impl-Class", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="DataTransformation", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class), @XmlElementRef(name="Param", namespace="http://xmlns.oracle.com/oim/sil/registration", type=JAXBElement.class)})
  protected List<JAXBElement<?>> content;

  // The field stays null until it is set or unmarshalled.
  @XmlAttribute(required=true)
  protected String type;

  @XmlAttribute(required=true)
  protected String name;

  // No setter exists; the list is created on first access and returned live, so callers add to or
  // remove from it directly.
  public List<JAXBElement<?>> getContent()
  {
    if (this.content == null) {
      this.content = new ArrayList<JAXBElement<?>>();
    }
    return this.content;
  }

  public String getType()
  {
    return this.type;
  }

  public void setType(String value)
  {
    this.type = value;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String value)
  {
    this.name = value;
  }
}
