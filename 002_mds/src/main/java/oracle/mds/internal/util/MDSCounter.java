/*
 * A counter sensor built only through createCounter; each increase adds one atomically and reports
 * the new total through the inherited report.
 */
package oracle.mds.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import oracle.mds.resource.MDSMessageKey;

/**
 * Counts events.
 */
public class MDSCounter
  extends MDSSensor
{
  public static MDSCounter createCounter(MDSLogLevel level, String noun, String name, MDSMessageKey desc)
  {
    return new MDSCounter(level, noun, name, desc);
  }

  private MDSCounter(MDSLogLevel level, String noun, String name, MDSMessageKey desc)
  {
    super(level, noun, name, desc);
  }

  public void increase()
  {
    // incrementAndGet gives each concurrent caller its own total; starting from 0, the first call
    // reports "1".
    report(String.valueOf(mValue.incrementAndGet()));
  }

  public long getValue()
  {
    return mValue.get();
  }

  private final AtomicLong mValue = new AtomicLong();
}
