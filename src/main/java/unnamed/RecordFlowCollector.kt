/*
 * Wraps a flow so that each collection passes the downstream collector, the request and a mode
 * number to CollectorWrapper. Any mode other than 0, 1 or 2 is passed as 3.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordFlowCollector(
  private val delegate: Flow<Any?>,
  private val request: RequestData,
  private val mode: Int
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // The wrapper is told which mode this stream runs in.
    when (mode) {
      0 -> delegate.collect(CollectorWrapper(collector, request, 0))
      1 -> delegate.collect(CollectorWrapper(collector, request, 1))
      2 -> delegate.collect(CollectorWrapper(collector, request, 2))
      else -> delegate.collect(CollectorWrapper(collector, request, 3))
    }
  }
}
