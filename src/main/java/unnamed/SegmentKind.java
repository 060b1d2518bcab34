/*
 * One matching mode followed by two ordering modes, in declaration order.
 */
package unnamed;

/** How one segment of a field index orders or matches its field. */
public enum SegmentKind {
  CONTAINS, ASCENDING, DESCENDING
}
