/*
 * Returns a new list of the record's segments whose type equals dataType, in their original order,
 * or an empty list when none match.
 */
package unnamed

object RecordSegments {
    fun of(record: SegmentedRecord, dataType: String) = record.segments.filter { it.type == dataType }
}
