package oracle.mds.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extended metadata (MDX) of a metadata object: values of predicates kept beside the
 * document.
 */
public class ExtendedMetadata
{
  ExtendedMetadata(Map<Predicate, List<String>> values)
  {
    // A null map means that no predicate has values.
    mValues = values == null ? new HashMap<Predicate, List<String>>() : values;
  }

  /**
   * @return the values of the predicate; empty when it has none.
   */
  public List<String> getValue(Predicate predicate)
  {
    List<String> v = mValues.get(predicate);
    // Callers get a read-only view of the stored list.
    return v == null ? Collections.<String>emptyList() : Collections.unmodifiableList(v);
  }

  private final Map<Predicate, List<String>> mValues;
}
