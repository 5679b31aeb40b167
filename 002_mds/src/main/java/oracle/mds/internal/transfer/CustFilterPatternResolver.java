/*
 * Builds one pattern per value of a customization layer filter, covering the path
 * /mdssys/cust/<layer>/<value>/ and everything under it, and tells whether a name fits any of
 * them.
 */
package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.mds.internal.query.ConditionUtil;
import oracle.mds.query.CustLayerFilter;

/**
 * Matches customization document names against a layer filter whose values
 * hold "%" wildcards.
 */
class CustFilterPatternResolver
{
  private CustFilterPatternResolver(CustLayerFilter filter)
  {
    // With layer site and value a%, the text given to createPattern is /mdssys/cust/site/a%/%.
    for (String value : filter.getLayerValues())
      mPatterns.add(ConditionUtil.createPattern("/mdssys/cust/" + filter.getLayerName() +
                                                "/" + value + "/%", false));
  }

  static CustFilterPatternResolver getOrCreate(CustLayerFilter filter)
  {
    // A new resolver is built on each call; nothing is cached.
    return new CustFilterPatternResolver(filter);
  }

  /**
   * @param specialName the name from "/mdssys/cust/" on
   */
  boolean matchesCustLayer(String specialName)
  {
    // matches() needs the whole name to fit; a filter with no values has no patterns, so the
    // answer is false.
    for (Pattern p : mPatterns)
    {
      if (p.matcher(specialName).matches())
        return true;
    }
    return false;
  }

  private final List<Pattern> mPatterns = new ArrayList<Pattern>();
}
