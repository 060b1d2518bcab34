/*
 * Message-first check helpers. checkState throws IllegalStateException when ok is false, and
 * checkArgument hands the same pair on to Checks.
 */
package unnamed;

/** Checks that name their failure first: state (IllegalStateException) and arguments. */
public final class StateChecks {
  public static void checkState(String message, boolean ok) {
    if (!ok) throw new IllegalStateException(message);
  }

  public static void checkArgument(String message, boolean ok) {
    Checks.checkArgument(message, ok);
  }
}
