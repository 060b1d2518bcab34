/*
 * Holds fixed one-day windows by which reads start earlier than a requested range.
 */
package unnamed

import java.time.Duration

/** How far before a range's start records are read. */
object LookBackDurations {
    /** Long enough for a day-long record that began before the range to reach it. */
    val lookBackForOverlap: Duration = Duration.ofDays(1)
    /**
     * The same one-day length as the overlap window, kept as a separate value.
     */
    val lookBackForRecent: Duration = Duration.ofDays(1)
}
