/*
 * Turns segmented records into per-interval coverage summaries, and separately reads recent
 * records that come before a given instant. aggregate reads pages of SegmentedRecord results over
 * the requested range, widened backwards by a look-back. It turns each record's segments of the
 * named data type into spans tagged with the source package name. Then it splits the range into
 * equal buckets that hold covered minutes and distinct sources. Rejected input returns null, while
 * an empty range returns an empty list.
 */
package unnamed

import java.time.Duration
import java.time.Instant
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

class RecordAggregator(private val client: RecordClient) {

    constructor(client: RecordClient, selection: RecordSelection) : this(client)

    suspend fun aggregate(dataType: String, start: Instant, end: Instant, interval: Duration, ids: List<*>): List<*>? {
        // Null means the input was rejected after Validation.fail was called.
        if (interval.isNegative || interval.isZero) {
            Validation.fail(interval, "Argument 'interval' must be positive, not ")
            return null
        }
        if (!start.isBefore(end)) return emptyList<Any>()

        // Records are read from before the start so that ones which began earlier still reach the first bucket.
        val queryStart = start.minus(LookBackDurations.lookBackForOverlap)
            .coerceAtLeast(Instant.EPOCH)
            .coerceAtMost(start)
        val aggregations = mutableListOf<Aggregation>()
        var pageToken: String? = null
        // Pages of up to 500 records are read until a response has no page token. Each page goes
        // through RecordSelection.select with ids, and only SegmentedRecord results add spans.
        while (true) {
            val response = when {
                !queryStart.isBefore(end) -> {
                    Requirements.fail("end time needs be after start time")
                    return null
                }

                else -> RecordPaging.readPage(
                    client,
                    RecordsQuery(
                        SegmentedRecord::class, TimeWindow(queryStart, end, null),
                        pageSize = 500,
                        pageToken = pageToken
                    )
                )
            }

            val records = response.records
            for (record in RecordSelection.select(ids, records).filterIsInstance<SegmentedRecord>()) {
                val origin = record.metadata.origin.packageName
                for (segment in RecordSegments.of(record, dataType)) {
                    aggregations += Aggregation(segment.start, segment.end, origin)
                }
            }
            pageToken = response.pageToken
            if (pageToken == null) break
        }
        // Positive intervals under a millisecond, such as 500 nanoseconds, pass the first check
        // but fail here, because the bucket arithmetic uses whole milliseconds.
        if (interval < Duration.ofMillis(1)) {
            Validation.fail(interval, "Buckets must be at least a millisecond long, not ")
            return null
        }
        val completeStart = start.toEpochMilli()
        val completeEnd = end.toEpochMilli()
        val buckets = when {
            completeStart < completeEnd -> {
                // An interval longer than the range shrinks to the range length, which gives a
                // single bucket: with a 90_000 ms range and a one-hour interval, completeInterval
                // becomes 90_000 ms.
                val completeInterval = interval.takeIf { it <= Duration.ofMillis(completeEnd - completeStart) }
                    ?: Duration.ofMillis(completeEnd - completeStart)

                val buckets = TreeMap<Long, Bucket>()

                var lastEnd = completeStart
                // Spans are clipped to the range, empty ones are dropped, and the rest are sorted
                // by start so the running lastEnd can find overlaps in one pass.
                val sortedAggregations = aggregations.map {
                    Triple(
                        max(it.start.toEpochMilli(), completeStart),
                        min(it.end.toEpochMilli(), completeEnd),
                        it.origin
                    )
                }.filter { it.first < it.second }.sortedBy { it.first }

                for (aggregation in sortedAggregations) {
                    // Bucket indexes are offsets from the range start. The minus one keeps a span
                    // that ends on a boundary out of the next bucket: with a 60_000 ms interval, a
                    // span from 30_000 to 120_000 touches buckets 0 and 1, not 2.
                    val firstBucket =
                        (aggregation.first - completeStart) / completeInterval.toMillis()
                    val lastBucket =
                        (aggregation.second - 1 - completeStart) / completeInterval.toMillis()
                    for (bucketId in firstBucket..lastBucket) {
                        buckets.getOrPut(bucketId) { Bucket() }.sources += aggregation.third
                    }

                    // Only the part of a span after all earlier coverage adds minutes, so overlaps
                    // count once: spans 0–60_000 and 30_000–90_000 add 60_000 and 30_000 ms.
                    val unbucketedStart = max(aggregation.first, lastEnd)
                    val unbucketedEnd = aggregation.second
                    if (unbucketedStart < unbucketedEnd) {
                        val lastUnbucketedBucket =
                            (unbucketedEnd - 1 - completeStart) / completeInterval.toMillis()
                        for (bucketId in (unbucketedStart - completeStart) / completeInterval.toMillis()..lastUnbucketedBucket) {
                            // getValue finds the bucket because the loop above created every
                            // bucket from firstBucket to lastBucket, and this range lies inside
                            // that one.
                            val bucket = buckets.getValue(bucketId)
                            val bucketStart = completeStart + bucketId * completeInterval.toMillis()
                            val bucketEndSnapped =
                                min(bucketStart + completeInterval.toMillis(), completeEnd)
                            bucket.millis +=
                                min(unbucketedEnd, bucketEndSnapped) - max(unbucketedStart, bucketStart)
                        }
                        // A span that lies wholly inside earlier coverage leaves lastEnd
                        // unchanged, so lastEnd only moves forward.
                        lastEnd = aggregation.second
                    }
                }
                // Only buckets touched by some span are reported, in ascending order from the
                // TreeMap. The last bucket's end is cut to the range end, and milliseconds become
                // minutes.
                buckets.map { (bucketId, bucket) ->
                    val bucketStart =
                        completeStart + bucketId * completeInterval.toMillis()
                    val bucketEnd = bucketStart + completeInterval.toMillis()
                    val bucketEndSnapped = min(bucketEnd, completeEnd)

                    BucketSummary(
                        Instant.ofEpochMilli(bucketStart),
                        Instant.ofEpochMilli(bucketEndSnapped),
                        bucket.millis / 60_000.0,
                        bucket.sources.distinct()
                    )
                }
            }

            else -> emptyList()
        }

        return buckets.map {
            IntervalResults.create(
                it.minutes,
                it.start,
                it.end,
                it.sources
            )
        }
    }

    suspend fun fetchRecords(
        type: KClass<*>,
        start: Instant,
        pageSize: Int,
        ids: HashSet<String>,
        fields: Set<*>
    ): List<Any?>? {
        // Reads a look-back window ending at start. It keeps records timed at or after the window's
        // start whose id is not in ids, and drops types without a time.
        val estimatedStart = start.minus(LookBackDurations.lookBackForRecent).coerceAtLeast(Instant.EPOCH)
        // If start is at the epoch or the look-back is zero, the window is empty and an empty list
        // is returned before any read.
        if (!estimatedStart.isBefore(start)) return emptyList<Any>()
        // A single read is made with pageSize, and unlike in aggregate, no further pages are
        // fetched.
        val records = when {
            !estimatedStart.isBefore(start) -> {
                Requirements.fail("end time needs be after start time")
                return null
            }

            else -> client.readRecords(RecordsQuery(type, TimeWindow(estimatedStart, start, null), fields, false, pageSize))
        }

        return records.records.filter { record ->
        when (record) {
            is MeasurementRecord -> record.time
            is ReadingRecord -> record.time
            is SampleRecord -> record.time
            is ObservationRecord -> record.time
            is EntryRecord -> record.time
            else -> null
        }?.let { recordTime -> !recordTime.isBefore(estimatedStart) && !ids.contains(record.metadata.id) } == true
        }.toList()
    }
}
