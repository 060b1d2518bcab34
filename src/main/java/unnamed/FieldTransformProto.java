package unnamed;

/** A field transform: the field's path and the value it is incremented by. */
public final class FieldTransformProto {
  public final String fieldPath;
  public final FieldValue increment;

  public FieldTransformProto(String fieldPath, FieldValue increment) {
    this.fieldPath = fieldPath;
    this.increment = increment;
  }
}
