/*
 * Packs an interval's minutes, bounds and source names into a map with fixed string keys.
 */
package unnamed

import java.time.Instant

object IntervalResults {
    fun create(minutes: Double, start: Instant, end: Instant, sources: List<String>): Map<String, Any> =
        mapOf("minutes" to minutes, "start" to start, "end" to end, "sources" to sources)
}
