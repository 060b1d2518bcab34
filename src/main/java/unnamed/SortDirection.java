/*
 * Two sort orders for a pipeline ordering, with ASCENDING declared first.
 */
package unnamed;

/** Sort order of a pipeline ordering. */
public enum SortDirection {
  ASCENDING, DESCENDING
}
