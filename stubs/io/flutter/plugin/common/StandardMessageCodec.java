package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Flutter engine's standard message codec of platform channels (the engine is not
 * rebuilt): a type byte, then the payload, little-endian. Sizes take one byte below 254, else 254
 * and two bytes, or 255 and four bytes. Subclasses add their own types by overriding
 * readValueOfType and writeValue.
 */
public class StandardMessageCodec {
  /**
   * Only these seven types exist here; Flutter's codec also has double, map, byte and number-array
   * types, which throw in this stub.
   */
  private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, STRING = 7, LIST = 12;

  /** Reads one value: its type byte, then its payload through readValueOfType. */
  public Object readValue(ByteBuffer buffer) {
    if (!buffer.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
    return readValueOfType(buffer.get(), buffer);
  }

  /** Reads the payload of one value of the given type. */
  public Object readValueOfType(byte type, ByteBuffer buffer) {
    // Fixed little-endian order, where Flutter's codec uses the platform's native order.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    switch (type) {
      case NULL: return null;
      case TRUE: return true;
      case FALSE: return false;
      case INT: return buffer.getInt();
      case LONG: return buffer.getLong();
      case STRING: {
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
      }
      case LIST: {
        int size = readSize(buffer);
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) list.add(readValue(buffer));
        return list;
      }
      default: throw new IllegalArgumentException("Message corrupted");
    }
  }

  /** Writes one value: its type byte, then its payload. */
  public void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value == null) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write((Boolean) value ? TRUE : FALSE);
    } else if (value instanceof Integer) {
      stream.write(INT);
      writeNumber(stream, (Integer) value, 4);
    } else if (value instanceof Long) {
      stream.write(LONG);
      writeNumber(stream, (Long) value, 8);
    } else if (value instanceof String) {
      byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
      stream.write(STRING);
      writeSize(stream, bytes.length);
      stream.write(bytes, 0, bytes.length);
    } else if (value instanceof List) {
      List<?> list = (List<?>) value;
      stream.write(LIST);
      writeSize(stream, list.size());
      for (Object item : list) writeValue(stream, item);
    } else {
      throw new IllegalArgumentException("Unsupported value: " + value + " of " + value.getClass());
    }
  }

  private static void writeSize(ByteArrayOutputStream stream, int size) {
    if (size < 254) {
      stream.write(size);
    } else if (size <= 0xffff) {
      stream.write(254);
      writeNumber(stream, size, 2);
    } else {
      stream.write(255);
      writeNumber(stream, size, 4);
    }
  }

  private static int readSize(ByteBuffer buffer) {
    int first = buffer.get() & 0xff;
    return first < 254 ? first : first == 254 ? buffer.getChar() : buffer.getInt();
  }

  private static void writeNumber(ByteArrayOutputStream stream, long value, int bytes) {
    for (int i = 0; i < bytes; i++) stream.write((int) (value >>> (8 * i)));
  }
}
