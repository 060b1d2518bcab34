/*
 * Resume token bytes, stored by passing the array to ByteSequence.
 */
package unnamed;

/** A target's resume token. */
public final class TokenBytes extends ByteSequence {
  public TokenBytes(byte[] bytes) {
    super(bytes);
  }
}
