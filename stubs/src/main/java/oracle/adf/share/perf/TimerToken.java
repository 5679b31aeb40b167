// Stand-in for the vendor's ADF performance timer token: holds the start time of one timed operation.
package oracle.adf.share.perf;

public class TimerToken
{
  private final long mStart = System.nanoTime();

  /** @return nanoseconds since the token was made */
  public long getElapsedNanos()
  {
    return System.nanoTime() - mStart;
  }
}
