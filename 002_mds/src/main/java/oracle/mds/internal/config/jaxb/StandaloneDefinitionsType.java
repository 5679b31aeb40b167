/*
 * Binds the schema type standalone-definitions-type through JAXB. A single ordered list holds the
 * file, classpath, url and mds child elements, each as a JAXBElement wrapping its string content.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "standalone-definitions-type", propOrder = {"urlOrMdsOrFile"})
public class StandaloneDefinitionsType
{
  // All four element names share one list, so a caller tells entries apart by each element's name,
  // and the list keeps the order the elements had in the XML.
  @XmlElementRefs({@javax.xml.bind.annotation.XmlElementRef(name = "file", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "classpath", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "url", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "mds", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class)})
  protected List<JAXBElement<String>> urlOrMdsOrFile;
  
  // Creates the list on first call and returns that same live list, so adding to it changes what
  // is marshalled.
  public List<JAXBElement<String>> getUrlOrMdsOrFile()
  {
    if (this.urlOrMdsOrFile == null) {
      this.urlOrMdsOrFile = new ArrayList();
    }
    return this.urlOrMdsOrFile;
  }
}
