/*
 * Mutable accumulator that a summary step adds durations and app names to.
 */
package unnamed

/** Running totals of one bucket: covered milliseconds and the apps seen. */
class Bucket {
    val sources = mutableListOf<String>()
    var millis = 0L
}
