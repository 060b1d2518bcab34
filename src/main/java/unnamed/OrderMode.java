/*
 * Ascending or descending order for an index field; there is no third value.
 */
package unnamed;

/** An index field's order. */
public enum OrderMode {
  ASCENDING, DESCENDING
}
