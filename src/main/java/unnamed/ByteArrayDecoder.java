/*
 * Tracks only a byte limit while a message is parsed: pushLimit narrows it for a nested part and
 * returns the previous limit.
 */
package unnamed;

/** Keeps the byte limit of a message's data, which pushLimit checks and narrows. */
public final class ByteArrayDecoder {
  private int currentLimit;

  /** The limit starts at {@code length}; the other arguments are not kept. */
  public ByteArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
    this.currentLimit = length;
  }

  /** Limits reading to the next {@code byteLimit} bytes; returns the limit it replaces. */
  public int pushLimit(int byteLimit) throws InvalidMessageDataException {
    if (byteLimit < 0) throw new InvalidMessageDataException("Negative size: " + byteLimit);
    // A nested length larger than what remains is rejected. For example, with limit 10,
    // pushLimit(4) returns 10 and leaves 4; a following pushLimit(5) then fails with Truncated
    // message.
    if (byteLimit > currentLimit) throw new InvalidMessageDataException("Truncated message");
    int oldLimit = currentLimit;
    currentLimit = byteLimit;
    return oldLimit;
  }
}
