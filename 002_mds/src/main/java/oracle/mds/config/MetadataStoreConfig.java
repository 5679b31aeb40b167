package oracle.mds.config;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.config.jaxb.MetadataStoreType;
import oracle.mds.internal.config.jaxb.PropertyType;

/**
 * A &lt;metadata-store&gt; element: the store class and its properties. A relative
 * "metadata-path" is taken relative to the given location, else to the folder of the
 * configuration file.
 */
public class MetadataStoreConfig
{
  public MetadataStoreConfig(MetadataStoreType bean, File relativeToLocation, URL configURL)
  {
    mClassName = bean.getClassName();
    for (PropertyType p : bean.getProperty())
    {
      mProperties.put(p.getName(), p.getValue());
    }
    // Only a relative metadata-path is rewritten; an absolute one stays as given.
    String path = mProperties.get(METADATA_PATH);
    if (path != null && !new File(path).isAbsolute())
    {
      File base = relativeToLocation;
      // The config file's folder is used only when no location is given and the URL is file:. For
      // example, "store" with /app/conf/mds.xml gives /app/conf/store.
      if (base == null && configURL != null && "file".equals(configURL.getProtocol()))
      {
        base = new File(configURL.getPath()).getParentFile();
      }
      // With neither base available, the path stays relative.
      if (base != null)
      {
        mProperties.put(METADATA_PATH, new File(base, path).getAbsolutePath());
      }
    }
  }

  public String getClassName()
  {
    return mClassName;
  }

  public Map<String, String> getProperties()
  {
    // A read-only view; the paths resolved in the constructor cannot be changed through it.
    return Collections.unmodifiableMap(mProperties);
  }

  /** Property of file stores naming their root folder. */
  public static final String METADATA_PATH = "metadata-path";

  private final String mClassName;
  private final Map<String, String> mProperties = new HashMap<String, String>();
}
