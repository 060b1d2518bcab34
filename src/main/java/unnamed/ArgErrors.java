/*
 * Passes the message on to Failures.illegalArgument, so every caller's argument error comes from
 * one place.
 */
package unnamed;

/** Throws IllegalArgumentException with the message. */
public final class ArgErrors {
  public static void raise(String message) {
    Failures.illegalArgument(message);
  }
}
