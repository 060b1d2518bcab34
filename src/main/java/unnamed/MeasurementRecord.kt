/*
 * A health record with a time and metadata, adding nothing to HealthRecord.
 */
package unnamed

import java.time.Instant

class MeasurementRecord(time: Instant, metadata: RecordMetadata) : HealthRecord(time, metadata)
