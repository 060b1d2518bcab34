/*
 * Base for futures that are completed once through complete(), with blocking reads from
 * waitForResult and its timed form. All writes and waits use this object's monitor, and notifyAll
 * wakes every waiter when the state leaves PENDING.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future whose state moves once from pending to a value, a failure or a CancelledState. */
public abstract class BaseFuture implements Future<Object> {
    /**
     * A private sentinel, so any value, null included, can be a real result.
     */
    private static final Object PENDING = new Object();
    protected volatile Object state = PENDING;
    /**
     * Guarded by the monitor; it is written before state and read only after state is seen as
     * done.
     */
    private Throwable failure;

    /** Sets the value, or the failure when it is not null; false when the future was done already. */
    protected final synchronized boolean complete(Object value, Throwable failure) {
        // The first completion wins; later complete or cancel calls return false and change
        // nothing.
        if (state != PENDING) return false;
        this.failure = failure;
        // state takes the value even on failure, because result() checks failure before it returns
        // state.
        state = value;
        notifyAll();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning has no effect here; cancelling only completes the future with a
        // CancelledState.
        return complete(new CancelledState(), null);
    }

    @Override
    public final boolean isDone() {
        return state != PENDING;
    }

    protected final synchronized Object waitForResult() throws InterruptedException, ExecutionException {
        while (state == PENDING) wait();
        return result();
    }

    protected final synchronized Object waitForResultWithTimeout(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        // A wait can return early or spuriously, so the time left is recomputed from the fixed end
        // on each round. For example, a 100 ms budget with a wake at 40 ms waits again for about
        // 60 ms.
        for (long left; state == PENDING; TimeUnit.NANOSECONDS.timedWait(this, left)) {
            if ((left = end - System.nanoTime()) <= 0) throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancellation is checked first and failure second, so a future completed with null
        // returns null.
        if (state instanceof CancelledState) throw new CancellationException();
        if (failure != null) throw new ExecutionException(failure);
        return state;
    }
}
