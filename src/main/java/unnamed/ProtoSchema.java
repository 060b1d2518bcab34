/*
 * Writes a message's fields through a TaggedDelegate in ascending number order, choosing by value
 * type: byte chunks as bytes, anything else as a group or a length-delimited message, and it
 * passes itself down for nested writes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Writes a MessageBase's fields in number order: bytes as bytes, nested messages length-delimited,
 * or as groups for the field numbers given.
 */
public final class ProtoSchema {
  private final Set<Integer> groupFields;

  public ProtoSchema(Integer... groupFields) {
    // Duplicate group numbers collapse in the set; a group number for a field holding bytes has no
    // effect, since bytes are checked first.
    this.groupFields = new HashSet<>(Arrays.asList(groupFields));
  }

  public void writeTo(MessageBase message, TaggedDelegate out) throws ProtoWriteException {
    for (Map.Entry<Integer, Object> field : message.fields.entrySet()) {
      int number = field.getKey();
      if (field.getValue() instanceof ByteChunk) {
        out.writeBytes(number, (ByteChunk) field.getValue());
      } else if (groupFields.contains(number)) {
        out.writeGroup(number, field.getValue(), this);
      } else {
        // Values that are neither ByteChunk nor in a group field land here whatever their type, so
        // a non-message value reaches writeMessage unchanged.
        out.writeMessage(number, field.getValue(), this);
      }
    }
  }
}
