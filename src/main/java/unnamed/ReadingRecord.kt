/*
 * A HealthRecord subtype with no fields of its own, told apart only by its class.
 */
package unnamed

import java.time.Instant

class ReadingRecord(time: Instant, metadata: RecordMetadata) : HealthRecord(time, metadata)
