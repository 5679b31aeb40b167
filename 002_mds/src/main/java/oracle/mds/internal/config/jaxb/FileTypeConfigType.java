/*
 * JAXB bean for file-type-config, which wraps a single optional file-types element.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the file-type-config-type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "file-type-config-type", propOrder = { "fileTypes" })
public class FileTypeConfigType
{
  @XmlElement(name = "file-types")
  protected FileExtType fileTypes;

  // Returns null when file-types is absent from the XML.
  public FileExtType getFileTypes()
  {
    return fileTypes;
  }
  public void setFileTypes(FileExtType value)
  {
    this.fileTypes = value;
  }
}
