/*
 * A HealthRecord that carries, as given, a list of segments, each holding a type string and start
 * and end instants.
 */
package unnamed

import java.time.Instant

/** A record made of typed segments, each with its start and end. */
class SegmentedRecord(time: Instant, metadata: RecordMetadata, val segments: List<Segment>) :
    HealthRecord(time, metadata) {

    class Segment(val type: String, val start: Instant, val end: Instant)
}
