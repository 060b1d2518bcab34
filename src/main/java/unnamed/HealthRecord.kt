package unnamed

import java.time.Instant

/** A stored health record: its time (a segmented record's start) and its metadata. */
open class HealthRecord(val time: Instant, val metadata: RecordMetadata)
