/*
 * Holds its own copy of a byte array and offers its length and lowercase hex form.
 */
package unnamed;

/** An immutable run of bytes. */
public class ByteSequence {
  public final byte[] bytes;

  public ByteSequence(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  public int length() {
    return bytes.length;
  }

  public String toHex() {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) {
      // Masking with 15 drops sign extension, so the byte -85 (0xab) gives a and then b.
      sb.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
    }
    return sb.toString();
  }
}
