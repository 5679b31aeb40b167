package oracle.mds.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Formats the texts of a resource bundle with java.text.MessageFormat.
 */
public class MessageFormatResource
{
  /**
   * @param bundleName base name of the bundle; it is loaded, for the default locale, on first use
   */
  public MessageFormatResource(String bundleName)
  {
    mBundleName = bundleName;
  }

  /**
   * @param bundle the bundle
   */
  public MessageFormatResource(ResourceBundle bundle)
  {
    mBundleName = null;
    mBundle = bundle;
  }

  /**
   * Returns the text of the key with the parameters formatted into it.  A key the bundle lacks
   * gives the key itself.
   *
   * @param key the key
   * @param params the parameters, may be null
   * @return the formatted text
   */
  public String getMessage(String key, Object[] params)
  {
    String text;
    try
    {
      // Loaded once on first use; if loading fails the key is returned and loading is tried again
      // next call.
      if (mBundle == null)
        mBundle = ResourceBundle.getBundle(mBundleName);
      text = mBundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      text = key;
    }
    // Without parameters the text is returned as is, so quotes and braces in it are not processed.
    return (params == null || params.length == 0) ? text : MessageFormat.format(text, params);
  }

  private final String mBundleName;
  private ResourceBundle mBundle;
}
