/*
 * Encodes a string with the charset in EncodingDefaults.INSTANCE and keeps the resulting array
 * without copying it.
 */
package unnamed;

/** A text's bytes in the default encoding. */
public final class TextBytes {
  public final byte[] bytes;

  private TextBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  public static TextBytes of(String text) {
    return new TextBytes(text.getBytes(EncodingDefaults.INSTANCE.charset));
  }
}
