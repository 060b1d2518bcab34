/*
 * Completes the Future contract on top of BaseFuture: both get calls wait through BaseFuture's
 * result methods, with or without a time limit, and cancellation is read from the shared state
 * field.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ResultFuture extends BaseFuture {
    @Override
    public final Object get()
            throws InterruptedException, ExecutionException {
        return waitForResult();
    }

    @Override
    public final boolean isCancelled() {
        // True only while state holds a CancelledState; any other value, null included, reads as
        // not cancelled.
        return this.state instanceof CancelledState;
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return waitForResultWithTimeout(l, timeUnit);
    }
}
