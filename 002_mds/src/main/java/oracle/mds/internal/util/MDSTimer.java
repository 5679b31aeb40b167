package oracle.mds.internal.util;

import java.util.concurrent.atomic.AtomicLong;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.resource.MDSMessageKey;

/**
 * Times an operation: start() gives a token, stop(token) adds the elapsed time to the timer's
 * totals and reports it.
 */
public class MDSTimer
  extends MDSSensor
{
  public static MDSTimer createTimer(MDSLogLevel level, String noun, String name, MDSMessageKey desc)
  {
    return new MDSTimer(level, noun, name, desc);
  }

  private MDSTimer(MDSLogLevel level, String noun, String name, MDSMessageKey desc)
  {
    super(level, noun, name, desc);
  }

  public TimerToken start()
  {
    return new TimerToken();
  }

  /**
   * Ends the timing of the token.
   */
  public void stop(TimerToken token)
  {
    // A null token is ignored, so it adds neither to the count nor to the total.
    if (token == null)
      return;
    long nanos = token.getElapsedNanos();
    // The count and the total are updated one after the other, so a reader may briefly see a count
    // without its time.
    mCount.incrementAndGet();
    mTotalNanos.addAndGet(nanos);
    // Truncated to whole microseconds: 1,999 ns is reported as "1 us", while the total keeps the
    // full nanoseconds.
    report((nanos / 1000) + " us");
  }

  /**
   * Releases a token whatever became of the operation; nothing is left to release here.
   */
  public void cleanup(TimerToken token)
  {
  }

  public long getCount()
  {
    return mCount.get();
  }

  public long getTotalNanos()
  {
    return mTotalNanos.get();
  }

  private final AtomicLong mCount = new AtomicLong();
  private final AtomicLong mTotalNanos = new AtomicLong();
}
