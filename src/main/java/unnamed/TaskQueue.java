/*
 * Wraps an executor and passes tasks straight through to it; submit wraps a Runnable in a
 * PendingFuture, runs it through that executor and returns it.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Hands tasks to its queue (an executor, which may be another TaskQueue) and gives their futures. */
public final class TaskQueue implements Executor {
    public final Executor queue;

    public TaskQueue(Executor queue) {
        this.queue = queue;
    }

    @Override
    public void execute(Runnable task) {
        queue.execute(task);
    }

    public PendingFuture submit(Runnable task) {
        PendingFuture future = new PendingFuture(task);
        // Runs the future itself, not the bare task, so the future is what observes the run.
        execute(future);
        return future;
    }
}
