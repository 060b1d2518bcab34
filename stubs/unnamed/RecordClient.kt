package unnamed

/**
 * Stand-in for the Health Connect client (a service on the device, not available here). It keeps
 * inserted records in memory and answers reads by record type, data origins (none given: all) and
 * time window (start included, end excluded, a record's time being its start), in time order, a
 * page at a time with a page token.
 */
open class RecordClient {
    private val stored = mutableListOf<HealthRecord>()

    /**
     * Records are stored as given and no ids are returned, unlike Health Connect, which assigns
     * each inserted record an id.
     */
    open fun insert(records: List<HealthRecord>) {
        stored += records
    }

    fun readRecords(query: RecordsQuery): Page {
        val matching = stored
            .filter { query.type.isInstance(it) && it.time >= query.window.start && it.time < query.window.end }
            .filter { query.dataOrigins.isEmpty() || it.metadata.origin in query.dataOrigins }
            .sortedBy { it.time }
            .let { if (query.ascending) it else it.reversed() }
        val from = query.pageToken?.toInt() ?: 0
        val to = minOf(from + query.pageSize, matching.size)
        return Page(matching.subList(from, to).toList(), if (to < matching.size) to.toString() else null)
    }

    class Page(val records: List<HealthRecord>, val pageToken: String?)
}
