/*
 * A future that is also the Runnable running its task: it completes with a null value on success,
 * or with the thrown failure.
 */
package unnamed;

/** The future of a task that runs later: done when the task has run, failed when it threw. */
public final class PendingFuture extends ResultFuture implements Runnable {
    private final Runnable task;

    public PendingFuture(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // An already completed future does not run its task again.
        if (isDone()) return;
        try {
            task.run();
            complete(null, null);
        } catch (Throwable failure) {
            complete(null, failure);
        }
    }
}
