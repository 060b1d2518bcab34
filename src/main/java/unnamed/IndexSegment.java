/*
 * Unlike the stored index field, the field here is a parsed FieldRef with segments.
 */
package unnamed;

/** One segment of a field index: the field and its kind. */
public final class IndexSegment {
  public final FieldRef field;
  public final SegmentKind kind;

  public IndexSegment(FieldRef field, SegmentKind kind) {
    this.field = field;
    this.kind = kind;
  }
}
