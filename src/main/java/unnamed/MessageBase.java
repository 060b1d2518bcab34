/*
 * A protobuf message whose fields are kept sorted by field number, and whose size is found by a
 * counting write.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** A protobuf message: ByteChunk or MessageBase fields by number. */
public class MessageBase {
  /**
   * The TreeMap keeps fields in ascending number order, which is the order ProtoSchema.writeTo
   * writes them.
   */
  public final Map<Integer, Object> fields = new TreeMap<>();

  /** The bytes schema.writeTo emits for this message, counted by a writer with no array. */
  public int getSerializedSize(ProtoSchema schema) throws ProtoWriteException {
    CodedWriter counter = new CodedWriter(null);
    schema.writeTo(this, new TaggedDelegate(counter));
    return counter.position;
  }
}
