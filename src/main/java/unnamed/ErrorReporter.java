/*
 * report never returns normally, so code after a call to it does not run.
 */
package unnamed;

/** Refuses a call: throws IllegalArgumentException with the reason. */
public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
