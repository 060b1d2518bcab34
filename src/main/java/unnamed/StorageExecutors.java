/*
 * One shared cached thread pool, which creates threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The threads that storage requests run on. */
public final class StorageExecutors {
    public static final Executor commandExecutor = Executors.newCachedThreadPool();
}
