/*
 * An IOException that carries only a message, so callers catch it like any other I/O failure.
 */
package unnamed;

import java.io.IOException;

/** A protobuf message could not be written, e.g. the output array is full. */
public final class ProtoWriteException extends IOException {
  public ProtoWriteException(String message) {
    super(message);
  }
}
