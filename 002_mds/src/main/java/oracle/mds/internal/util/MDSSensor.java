package oracle.mds.internal.util;

import oracle.mds.resource.MDSMessageKey;

/**
 * Base of the MDS performance sensors (timers, counters, state trackers).  A sensor is named by a
 * noun (the area, for example "persistence/DB") and a name.  Its readings go to the MDS logger at
 * TRACE level, when that level and the sensor's own level are both logged.
 */
public abstract class MDSSensor
{
  /** The kinds of noun a sensor can belong to. */
  public enum MDSNounType
  {
    PARTITION,
    METADATASTORE
  }

  protected MDSSensor(MDSLogLevel level, String noun, String name, MDSMessageKey desc)
  {
    mLevel = level;
    mNoun = noun;
    mName = name;
    mDesc = desc;
  }

  /**
   * @return "noun/name"
   */
  public String getFullName()
  {
    return mNoun + "/" + mName;
  }

  public MDSMessageKey getDescription()
  {
    return mDesc;
  }

  /**
   * Logs a reading of the sensor.
   */
  protected void report(String what)
  {
    // Both levels are checked before the message is built, so a sensor that is not logged costs no
    // string concatenation. A sensor at a debug level logs only when that lower level is enabled
    // as well.
    if (MDSLogger.willLog(MDSLogLevel.TRACE) && MDSLogger.willLog(mLevel))
      MDSLogger.getLogger().log(MDSLogLevel.TRACE, getFullName() + ": " + what);
  }

  private final MDSLogLevel mLevel;
  private final String mNoun;
  private final String mName;
  private final MDSMessageKey mDesc;
}
