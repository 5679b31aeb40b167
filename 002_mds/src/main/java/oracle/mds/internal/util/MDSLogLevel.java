/*
 * Defines the five levels MDS logs at as java.util.logging levels. Their int values place them
 * among the standard ones, so ERROR ranks with SEVERE (1000) and TRACE with FINE (500).
 */
package oracle.mds.internal.util;

import java.util.logging.Level;

/**
 * The levels MDS logs its messages at, mapped onto java.util.logging levels.
 */
public class MDSLogLevel
  extends Level
{
  public static final MDSLogLevel INTERNAL_ERROR = new MDSLogLevel("INTERNAL_ERROR", 1100);
  public static final MDSLogLevel ERROR = new MDSLogLevel("ERROR", 1000);
  public static final MDSLogLevel WARNING = new MDSLogLevel("WARNING", 900);
  public static final MDSLogLevel NOTIFICATION = new MDSLogLevel("NOTIFICATION", 800);
  public static final MDSLogLevel TRACE = new MDSLogLevel("TRACE", 500);

  protected MDSLogLevel(String name, int value)
  {
    // A null resource bundle name means the level's name is shown as given.
    super(name, value, null);
  }
}
