/*
 * A byte sequence for protobuf bytes fields; the parent constructor copies the array it is given.
 */
package unnamed;

/** The bytes of a protobuf bytes field. */
public final class ByteChunk extends ByteSequence {
  public ByteChunk(byte[] bytes) {
    super(bytes);
  }
}
