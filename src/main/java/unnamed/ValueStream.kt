package unnamed

interface ValueStream {
    suspend fun collect(collector: ValueCollector)
}
