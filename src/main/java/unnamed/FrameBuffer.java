/*
 * Each write copies the array to a larger one and appends at the old size, so size always matches
 * data.length.
 */
package unnamed;

import java.util.Arrays;

/** Bytes written at the end; reads return a copy and leave the bytes in place. */
public final class FrameBuffer {
  public long size;
  private byte[] data = new byte[0];

  public void writeBytes(ByteSequence bytes) {
    data = Arrays.copyOf(data, data.length + bytes.length());
    System.arraycopy(bytes.bytes, 0, data, (int) size, bytes.length());
    size = data.length;
  }

  public ByteSequence readAll() {
    return readPrefix((int) size);
  }

  public ByteSequence readPrefix(int count) {
    // A count above size fails the check; e.g. after writes of 3 and 2 bytes, readPrefix(4) copies
    // the first 4 and size stays 5.
    Checks.checkArgument("Only " + size + " bytes left", count <= size);
    return new ByteSequence(Arrays.copyOf(data, count));
  }
}
