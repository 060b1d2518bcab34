/*
 * Two values that tell whether a field index orders by the field's value or matches array
 * membership.
 */
package unnamed;

/** How an index field is indexed: by its order, or as an array (contains). */
public enum ArrayConfigMode {
  ORDER, ARRAY_CONFIG
}
