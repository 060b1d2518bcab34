/*
 * Whatever runs this task sees an unchecked RuntimeException with a fixed message; nothing here
 * catches it.
 */
package unnamed;

/** The crash test's deferred task: when it runs, it throws a test crash on its thread. */
public final class DeferredTask implements Runnable {
    public DeferredTask(int mode) {
    }

    @Override
    public void run() {
        throw new RuntimeException("Test crash requested by the app.");
    }
}
