/*
 * Integer wire encodings for proto fields; DEFAULT is the only one defined.
 */
package unnamed;

/** How a proto field's integers are written. */
public enum NumberEncoding {
  DEFAULT
}
