/*
 * Binds the schema type type-definitions-type through JAXB: its classpath, url, mds and file
 * children are kept, in document order, in one list of string-valued JAXBElements.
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
@XmlType(name = "type-definitions-type", propOrder = {"urlOrMdsOrFile"})
public class TypeDefinitionsType
{
  // A single mixed list replaces one field per element kind; an entry's element name tells which
  // of the four kinds it is.
  @XmlElementRefs({@javax.xml.bind.annotation.XmlElementRef(name = "classpath", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "url", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "mds", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class), @javax.xml.bind.annotation.XmlElementRef(name = "file", namespace = "http://xmlns.oracle.com/mds/config", type = JAXBElement.class)})
  protected List<JAXBElement<String>> urlOrMdsOrFile;
  
  // The list is created lazily on first access, and callers edit the returned list directly.
  public List<JAXBElement<String>> getUrlOrMdsOrFile()
  {
    if (this.urlOrMdsOrFile == null) {
      this.urlOrMdsOrFile = new ArrayList();
    }
    return this.urlOrMdsOrFile;
  }
}
