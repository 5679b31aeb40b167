package oracle.mds.config;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.config.jaxb.FileExtType;
import oracle.mds.internal.config.jaxb.FileTypeConfigType;

/**
 * The &lt;file-type-config&gt; section: file extensions and whether their content is XML.
 */
public class FileTypeConfig
{
  public FileTypeConfig(FileTypeConfigType bean, URL configURL)
  {
    if (bean.getFileTypes() != null)
    {
      for (FileExtType.FileType ft : bean.getFileTypes().getFileType())
      {
        // A repeated extension keeps its last setting.
        mIsXML.put(ft.getExtension(), ft.isIsXml());
      }
    }
  }

  public FileTypeConfig(FileTypeConfig base, List<FileTypeConfig> others)
  {
    if (base != null)
    {
      // The base goes in first, so other configs override it per extension, and later ones in the
      // list win.
      mIsXML.putAll(base.mIsXML);
    }
    for (FileTypeConfig c : others)
    {
      mIsXML.putAll(c.mIsXML);
    }
  }

  /**
   * @return whether files with the extension hold XML, or null when it is not configured.
   */
  public Boolean isXML(String extension)
  {
    // The lookup matches the extension exactly as configured, case included.
    return mIsXML.get(extension);
  }

  private final Map<String, Boolean> mIsXML = new HashMap<String, Boolean>();
}
