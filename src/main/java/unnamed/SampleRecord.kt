/*
 * Another HealthRecord subtype with no fields of its own, distinguished only by its class.
 */
package unnamed

import java.time.Instant

class SampleRecord(time: Instant, metadata: RecordMetadata) : HealthRecord(time, metadata)
