package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of name patterns; a pattern's toString() is its name
 * pattern in the repository's syntax.
 */
public class PDCachePatternList
{
  public PDCachePatternList(List<?> patterns)
  {
    // A copy, so later changes to the caller's list do not alter this one.
    mPatterns = new ArrayList<Object>(patterns);
  }

  public int getPatternCount()
  {
    return mPatterns.size();
  }

  public Object getPattern(int index)
  {
    return mPatterns.get(index);
  }

  private final List<Object> mPatterns;
}
