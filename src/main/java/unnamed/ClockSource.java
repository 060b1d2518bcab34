/*
 * Singleton ValueProvider that returns the UTC system clock.
 */
package unnamed;

import java.time.Clock;

/** Provides the system clock (UTC). */
public enum ClockSource implements ValueProvider {
  INSTANCE;

  @Override
  public Object get() {
    return Clock.systemUTC();
  }
}
