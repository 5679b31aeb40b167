package oracle.mds.internal.util;

/**
 * The levels of MDS debug output (tracing), below the levels of MDSLogLevel except WARNING.
 */
public class MDSDebugLogLevel
  extends MDSLogLevel
{
  public static final MDSDebugLogLevel WARNING = new MDSDebugLogLevel("WARNING", 900);
  /**
   * TRACE at 400 and DEBUG_TRACE at 300 sit below MDSLogLevel.TRACE (500), where FINER and FINEST
   * are.
   */
  public static final MDSDebugLogLevel TRACE = new MDSDebugLogLevel("TRACE", 400);
  public static final MDSDebugLogLevel DEBUG_TRACE = new MDSDebugLogLevel("DEBUG_TRACE", 300);

  protected MDSDebugLogLevel(String name, int value)
  {
    super(name, value);
  }
}
