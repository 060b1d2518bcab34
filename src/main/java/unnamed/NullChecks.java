/*
 * Turns a message into a thrown NullPointerException; reportNull never returns normally.
 */
package unnamed;

public final class NullChecks {

  public static void reportNull(String message) {
    throw new NullPointerException(message);
  }
}
