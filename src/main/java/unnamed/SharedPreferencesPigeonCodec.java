/*
 * Extends Flutter's standard codec with three custom types, each tagged by one byte. writeValue
 * emits the tag and then the value's plain form (a long or a list), and readValueOfType reads that
 * form back and rebuilds the object. The list forms carry no field names, so writer and reader
 * must agree on tag and field order. Unknown tags and types fall through to StandardMessageCodec.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The codec for type-safe communication via platform channels between Dart and native code.
 */
public abstract class SharedPreferencesPigeonCodec extends StandardMessageCodec {
  /**
   * Type bytes 129 to 131 must match what writeValue writes; every other byte goes to the base
   * codec.
   */
  @Override
  public final Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case (byte) 129:
        // The payload was written as a long, so it comes back as a Long.
        Long rawLong = (Long) readValue(buffer);
        // A null raw value decodes to null. Otherwise the long is narrowed to int before the
        // lookup.
        return (rawLong == null)
            ? null
            : StringListLookupResultType.Companion.ofRaw((int) (long) rawLong);
      case (byte) 130:
        {
          Object sourceList = readValue(buffer);
          // A payload that is not a List decodes to null rather than throwing.
          List<Object> list_ = (sourceList instanceof List) ? (List<Object>) sourceList : null;
          if (list_ == null) {
            return null;
          }
          // Fields are read back in toList() order. A list with fewer than two entries throws
          // here.
          String key = (String) list_.get(0);
          // A null or non-Boolean second entry throws here, on cast or unboxing.
          boolean option = (Boolean) list_.get(1);
          return new SharedPreferencesPigeonOptions(key, option);
        }
      case (byte) 131:
        {
          Object sourceList = readValue(buffer);
          List<Object> list_ = (sourceList instanceof List) ? (List<Object>) sourceList : null;
          if (list_ == null) {
            return null;
          }
          String value = (String) list_.get(0);
          // The base codec writes each list element through this writeValue, so the enum went out
          // under tag 129 and the nested readValue has already rebuilt it.
          StringListLookupResultType resultType = (StringListLookupResultType) list_.get(1);
          return new StringListResult(value, resultType);
        }
      default:
        return super.readValueOfType(type, buffer);
    }
  }

  /**
   * Each custom value is written as its type byte followed by its payload, which goes back through
   * writeValue so the base codec encodes it.
   */
  @Override
  public final void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof StringListLookupResultType) {
      // Example: JSON_ENCODED is written as byte 129 followed by the long 1, and read back through
      // ofRaw(1).
      stream.write(129);
      // The raw int is widened to long, matching the Long cast when it is read.
      writeValue(stream, (long) ((StringListLookupResultType) value).getRaw());
    } else if (value instanceof SharedPreferencesPigeonOptions) {
      stream.write(130);
      // Case 130 reads entry 0 as a String and entry 1 as a Boolean, so toList must keep that
      // order.
      writeValue(stream, ((SharedPreferencesPigeonOptions) value).toList());
    } else if (value instanceof StringListResult) {
      stream.write(131);
      writeValue(stream, ((StringListResult) value).toList());
    } else {
      // Everything else, including null, is encoded by the base codec.
      super.writeValue(stream, value);
    }
  }
}
