/*
 * JAXB bean for metadata-namespaces: an ordered list of namespace elements.
 */
package oracle.mds.internal.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the metadata-namespaces-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-namespaces-type", propOrder = { "namespace" })
public class MetadataNamespacesType
{
  @XmlElement(name = "namespace")
  protected List<NamespaceElem> namespace;

  // Creates the list on first call, so the result is never null. The list is live and follows
  // document order.
  public List<NamespaceElem> getNamespace()
  {
    if (namespace == null)
    {
      namespace = new ArrayList<NamespaceElem>();
    }
    return namespace;
  }
}
