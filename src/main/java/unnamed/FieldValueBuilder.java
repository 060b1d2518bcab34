/*
 * Starts at VALUETYPE_NOT_SET; each setter overwrites both kind and value, so the last setter
 * called wins, and build with no setter gives a not-set value with a null payload.
 */
package unnamed;

import java.util.Map;

/** Builds a {@link FieldValue}; each setter sets the value's one kind. */
public final class FieldValueBuilder {
  private ValueKind kind = ValueKind.VALUETYPE_NOT_SET;
  private Object value;

  private FieldValueBuilder set(ValueKind kind, Object value) {
    this.kind = kind;
    this.value = value;
    return this;
  }

  public FieldValueBuilder setStringValue(String value) {
    return set(ValueKind.STRING_VALUE, value);
  }

  public FieldValueBuilder setReferenceValue(String value) {
    return set(ValueKind.REFERENCE_VALUE, value);
  }

  public FieldValueBuilder setIntegerValue(long value) {
    return set(ValueKind.INTEGER_VALUE, value);
  }

  public FieldValueBuilder setMapValue(Map<String, FieldValue> fields) {
    return set(ValueKind.MAP_VALUE, new MapValue(fields));
  }

  public FieldValueBuilder setArrayValue(ArrayValueBuilder array) {
    return set(ValueKind.ARRAY_VALUE, array.build());
  }

  /**
   * Building does not reset the builder, so it can build again with the same content.
   */
  public FieldValue build() {
    return new FieldValue(kind, value);
  }
}
