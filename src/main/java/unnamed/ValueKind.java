/*
 * Names the value kinds a FieldValue can report, plus the case where none is set.
 */
package unnamed;

/** Which of a Firestore value's kinds is set. */
public enum ValueKind {
  INTEGER_VALUE,
  STRING_VALUE,
  BYTES_VALUE,
  REFERENCE_VALUE,
  ARRAY_VALUE,
  MAP_VALUE,
  VALUETYPE_NOT_SET
}
