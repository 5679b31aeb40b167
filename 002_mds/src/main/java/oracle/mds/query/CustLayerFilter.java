package oracle.mds.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Selects the customizations of one customization layer: all its values, or
 * the given values, which may hold "%" wildcards.
 */
public class CustLayerFilter
{
  public CustLayerFilter(String layerName, List<String> layerValues)
  {
    mLayerName = layerName;
    // Null means every value of the layer. The list is copied, so later changes by the caller have
    // no effect, and it is read-only.
    mLayerValues = layerValues == null ? null :
      Collections.unmodifiableList(new ArrayList<String>(layerValues));
  }

  public String getLayerName()
  {
    return mLayerName;
  }

  /**
   * @return true when no values were given, that is every value of the layer
   */
  public boolean includeAllValues()
  {
    // An empty list is not "all values": it gives false here.
    return mLayerValues == null;
  }

  public List<String> getLayerValues()
  {
    return mLayerValues;
  }

  /**
   * @return true if a layer value holds a "%" wildcard
   */
  public boolean hasPatterns()
  {
    if (mLayerValues != null)
    {
      for (String v : mLayerValues)
      {
        // Each value must be non-null, or this check throws NullPointerException.
        if (v.indexOf('%') >= 0)
          return true;
      }
    }
    return false;
  }

  private final String mLayerName;
  private final List<String> mLayerValues;
}
