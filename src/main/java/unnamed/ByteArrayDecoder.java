package unnamed;

/** Reads message data from a byte array, within limits pushed as it goes. */
public final class ByteArrayDecoder {
  private int currentLimit;

  /** Nothing is read yet, so limits count from {@code offset}; {@code immutable} bytes are not copied. */
  public ByteArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
    this.currentLimit = length;
  }

  /** Limits reading to the next {@code byteLimit} bytes; returns the limit it replaces. */
  public int pushLimit(int byteLimit) throws InvalidMessageDataException {
    if (byteLimit < 0) throw new InvalidMessageDataException("Negative size: " + byteLimit);
    if (byteLimit > currentLimit) throw new InvalidMessageDataException("Truncated message");
    int oldLimit = currentLimit;
    currentLimit = byteLimit;
    return oldLimit;
  }
}
