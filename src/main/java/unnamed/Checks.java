/*
 * Precondition helpers that throw when a condition is false: argument problems as
 * IllegalArgumentException and state problems as IllegalStateException.
 */
package unnamed;

/** Argument and state checks that throw with the given message. */
public final class Checks {

  /**
   * Returns the value, so it can be checked and assigned in one expression.
   */
  public static String checkNotEmpty(String value) {
    if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return value;
  }

  public static void checkArgument(String message, boolean ok) {
    if (!ok) throw new IllegalArgumentException(message);
  }

  public static void checkState(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }

  /**
   * The message is formatted only on failure; for example, check("n=%d", false, 3) throws with
   * n=3.
   */
  public static void check(String format, boolean ok, Object... args) {
    if (!ok) fail(format, args);
  }

  public static void fail(String format, Object... args) {
    throw new IllegalStateException(String.format(format, args));
  }
}
