package unnamed

import kotlin.reflect.KClass

/** A read of one record type in a time window, one page at a time. */
class RecordsQuery(
    val type: KClass<*>,
    val window: TimeWindow,
    val dataOrigins: Set<*> = emptySet<Any>(),
    val ascending: Boolean = true,
    val pageSize: Int = 1000,
    val pageToken: String? = null
)
