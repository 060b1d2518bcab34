/*
 * Hands the message to Checks.fail as the only argument of a fixed "%s" pattern.
 */
package unnamed;

/** Runtime checks of the slot table; failures go through Checks. */
public final class RuntimeChecks {

    public static void fail(String message) {
        Checks.fail("%s", message);
    }
}
