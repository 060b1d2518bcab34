/*
 * An IOException subtype, so read paths that already handle IOException catch it too.
 */
package unnamed;

import java.io.IOException;

/** Message data that cannot be read as given. */
public final class InvalidMessageDataException extends IOException {

  public InvalidMessageDataException(String message) {
    super(message);
  }
}
