/*
 * Writes protobuf wire bytes into a fixed buffer and advances position; when built with a null
 * buffer it stores nothing, and position ends up as the encoded size.
 */
package unnamed;

/**
 * Protobuf wire output: tags, varints and length-delimited bytes into a fixed array. With a null
 * array it only counts the bytes, which is how message sizes are measured.
 */
public final class CodedWriter {
  public TaggedDelegate owner;
  public int position;
  private final byte[] buffer;

  public CodedWriter(byte[] buffer) {
    this.buffer = buffer;
  }

  private void write(int b) throws ProtoWriteException {
    if (buffer != null) {
      // Running past the end throws without advancing position.
      if (position == buffer.length) {
        throw new ProtoWriteException("Out of space: position " + position);
      }
      buffer[position] = (byte) b;
    }
    position++;
  }

  public void writeTag(int fieldNumber, int wireType) throws ProtoWriteException {
    // The tag is the field number shifted left by three, OR-ed with the wire type; for example,
    // field 1 with type 2 is the single byte 0x0A.
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  /** Base-128 varint: seven bits a byte, low bits first, the high bit set on all but the last. */
  public void writeUInt32NoTag(int value) throws ProtoWriteException {
    // The shift is unsigned, so negative ints take five bytes; for example, 300 is written as 0xAC
    // and then 0x02.
    for (; (value & ~0x7F) != 0; value >>>= 7) {
      write(value & 0x7F | 0x80);
    }
    write(value);
  }

  public void writeBytesNoTag(ByteChunk value) throws ProtoWriteException {
    // A length prefix comes before the raw bytes, so the field costs the varint size plus its
    // length.
    writeUInt32NoTag(value.length());
    for (byte b : value.bytes) {
      write(b);
    }
  }
}
