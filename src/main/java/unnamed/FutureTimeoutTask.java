/*
 * Packs one of two deferred actions into a single Callable, picked by the constructor and recorded
 * in mode. Mode 1 fails a FutureCompleter with a TimeoutException naming the pending future and
 * the limit. Mode 0 wraps the broker, id and tag in a FutureTimeoutTaskRunner and submits it to
 * the broker dispatcher's queue.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class FutureTimeoutTask implements Callable {
	public final int mode;
	public final Object primary;
	public final Object secondary;
	public final long timeoutMillis;
	
	public FutureTimeoutTask(FutureCompleter promise, PendingFuture future, long timeoutMillis) {
		this.mode = 1;
		this.primary = promise;
		this.secondary = future;
		this.timeoutMillis = timeoutMillis;
	}
	
	public FutureTimeoutTask(MessageBroker broker, long subId, String tag) {
		this.mode = 0;
		this.primary = broker;
		this.secondary = tag;
		// In mode 0 the timeoutMillis field carries the subscription id, not a duration.
		this.timeoutMillis = subId;
	}
	
	@Override
	public final Object call() {
		switch(this.mode) {
			case 0:
				final MessageBroker broker = (MessageBroker) this.primary;
				final String tag = (String) this.secondary;
				final long subId = this.timeoutMillis;
				FutureTimeoutTaskRunner runner = new FutureTimeoutTaskRunner(broker, subId, tag);
				TaskQueue queueTimeoutTask = (TaskQueue) broker.dispatcher.queue;
				return queueTimeoutTask.submit(runner);
			default:
				final FutureCompleter promise = (FutureCompleter) this.primary;
				final PendingFuture future = (PendingFuture) this.secondary;
				final long timeoutMillis = this.timeoutMillis;
				return promise.setException(new TimeoutException("Future[" + future + "] is not done within " + timeoutMillis));
		}
	}
}
