/*
 * Delegates to NullChecks.reportNull, so raise always throws.
 */
package unnamed;

/** Throws NullPointerException with the message. */
public final class NullFailures {
  public static void raise(String message) {
    NullChecks.reportNull(message);
  }
}
