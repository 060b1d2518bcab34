/*
 * Keeps the records whose origin package name is in ids. An empty ids list returns the same list
 * object unfiltered.
 */
package unnamed

/** Keeps the records from the given apps (package names); all records when none are given. */
class RecordSelection {
    companion object {
        /**
         * The in check uses equals, so ids must hold Strings for any record to match.
         */
        fun select(ids: List<*>, records: List<HealthRecord>) =
            if (ids.isEmpty()) records else records.filter { it.metadata.origin.packageName in ids }
    }
}
