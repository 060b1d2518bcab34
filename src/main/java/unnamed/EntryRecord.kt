/*
 * A plain health record that adds nothing to its time and metadata.
 */
package unnamed

import java.time.Instant

class EntryRecord(time: Instant, metadata: RecordMetadata) : HealthRecord(time, metadata)
