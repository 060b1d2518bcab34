/*
 * fieldPath is a plain string here, not a parsed FieldRef; increment holds the amount as a
 * FieldValue.
 */
package unnamed;

/** Increments a field. */
public final class FieldTransformProto {
  public final String fieldPath;
  public final FieldValue increment;

  public FieldTransformProto(String fieldPath, FieldValue increment) {
    this.fieldPath = fieldPath;
    this.increment = increment;
  }
}
