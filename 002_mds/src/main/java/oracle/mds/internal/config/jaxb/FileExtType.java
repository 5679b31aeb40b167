/*
 * JAXB bean for file-types: a list of file-type entries, each giving an extension and an is-xml
 * flag.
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
 * Java class for &lt;file-types&gt;: file extensions and whether their content is XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "file-ext-type", propOrder = { "fileType" })
public class FileExtType
{
  @XmlElement(name = "file-type")
  protected List<FileType> fileType;

  // Creates the list on first call and returns the live list.
  public List<FileType> getFileType()
  {
    if (fileType == null)
    {
      fileType = new ArrayList<FileType>();
    }
    return fileType;
  }

  // Anonymous nested type for a single file-type element.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class FileType
  {
    @XmlAttribute(name = "extension")
    protected String extension;
    @XmlAttribute(name = "is-xml")
    protected Boolean isXml;

    public String getExtension()
    {
      return extension;
    }
    public void setExtension(String value)
    {
      this.extension = value;
    }

    /**
     * A missing is-xml attribute counts as true. Only is-xml="false" marks an extension as not
     * XML.
     */
    public boolean isIsXml()
    {
      return isXml == null ? true : isXml;
    }
    public void setIsXml(Boolean value)
    {
      this.isXml = value;
    }
  }
}
