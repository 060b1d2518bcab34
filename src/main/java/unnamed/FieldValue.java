/*
 * Holds exactly one kind and an Object payload; each typed getter checks the kind and casts, so
 * asking for any mismatched kind never throws but yields that kind's empty value. Outside the
 * package, FieldValueBuilder is the way to make one, since the constructor is package-private.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/** An immutable Firestore value: one kind and its content. Equal when kind and content are. */
public final class FieldValue {
  private final ValueKind kind;
  private final Object value;

  FieldValue(ValueKind kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  public static FieldValueBuilder newBuilder() {
    return new FieldValueBuilder();
  }

  public ValueKind getValueTypeCase() {
    return kind;
  }

  // A kind that is not set reads as its empty value.
  public String getStringValue() {
    return kind == ValueKind.STRING_VALUE ? (String) value : "";
  }

  public String getReferenceValue() {
    return kind == ValueKind.REFERENCE_VALUE ? (String) value : "";
  }

  /**
   * For example, a string value read as an integer gives 0L.
   */
  public long getIntegerValue() {
    return kind == ValueKind.INTEGER_VALUE ? (Long) value : 0L;
  }

  /**
   * A fresh empty array is built on each mismatched call.
   */
  public ArrayValue getArrayValue() {
    return kind == ValueKind.ARRAY_VALUE ? (ArrayValue) value : ArrayValue.newBuilder().build();
  }

  public MapValue getMapValue() {
    return kind == ValueKind.MAP_VALUE ? (MapValue) value : new MapValue(Collections.emptyMap());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FieldValue && kind == ((FieldValue) other).kind
        && Objects.equals(value, ((FieldValue) other).value);
  }

  @Override
  public int hashCode() {
    // Hashes kind and value together, consistent with equals.
    return Objects.hash(kind, value);
  }
}
