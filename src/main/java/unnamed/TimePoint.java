/*
 * Holds a seconds and nanos pair, stored exactly as passed.
 */
package unnamed;

/** A timestamp: seconds and nanoseconds since the epoch. */
public final class TimePoint {
  public final long seconds;
  public final int nanos;

  public TimePoint(long seconds, int nanos) {
    this.seconds = seconds;
    this.nanos = nanos;
  }
}
