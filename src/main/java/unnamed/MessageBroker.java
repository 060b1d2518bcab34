/*
 * Shared state for awaited replies: a concurrent map of completers by subscription id, and the
 * task queue given at construction.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the replies awaited per subscription id; its dispatcher's queue runs their timeouts. */
public final class MessageBroker {
    public final TaskQueue dispatcher;
    /**
     * Concurrent, so completers can be added and removed from different threads.
     */
    public final Map<Long, FutureCompleter> awaited = new ConcurrentHashMap<>();

    public MessageBroker(TaskQueue dispatcher) {
        this.dispatcher = dispatcher;
    }
}
