/*
 * Holds a start instant and an end instant as read-only properties.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class TimeWindow(val start: Instant, val end: Instant, zoneOffset: ZoneOffset?)
