package oracle.mds.internal.util;

/**
 * Keeps the last state (a string) of something and reports each change.
 */
public class MDSStateTracker
  extends MDSSensor
{
  /**
   * @param priority kept for the caller's shape; not used
   * @param initialValue the first state
   * @param desc a description of the state
   */
  public static MDSStateTracker createStateTracker(MDSLogLevel level, String noun, String name, byte priority,
                                                   String initialValue, String desc)
  {
    // The priority and the description are dropped; getDescription of this sensor gives null.
    return new MDSStateTracker(level, noun, name, initialValue);
  }

  private MDSStateTracker(MDSLogLevel level, String noun, String name, String initialValue)
  {
    super(level, noun, name, null);
    // The first state is not reported; only later updates are.
    mValue = initialValue;
  }

  public void update(String value)
  {
    // Volatile, so other threads read the last update. Concurrent updates may be reported in
    // another order than the value finally kept.
    mValue = value;
    report(value);
  }

  public String getValue()
  {
    return mValue;
  }

  private volatile String mValue;
}
