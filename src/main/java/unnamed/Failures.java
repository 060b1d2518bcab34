/*
 * unexpected returns its exception for the caller to throw, while unsupported and illegalArgument
 * throw at once and never return.
 */
package unnamed;

/** Errors for operations and values that a class does not support. */
public final class Failures {

  public static UnsupportedOperationException unexpected(Object value) {
    return new UnsupportedOperationException("Unexpected value: " + value);
  }

  public static void unsupported() {
    throw new UnsupportedOperationException();
  }

  public static void illegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }
}
