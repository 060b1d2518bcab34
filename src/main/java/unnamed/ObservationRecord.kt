/*
 * A health record with a time and metadata, adding nothing to HealthRecord.
 */
package unnamed

import java.time.Instant

class ObservationRecord(time: Instant, metadata: RecordMetadata) : HealthRecord(time, metadata)
