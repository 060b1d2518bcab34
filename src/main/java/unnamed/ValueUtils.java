/*
 * Helpers over FieldValue; isArray treats null as not an array.
 */
package unnamed;

/** Questions about Firestore values. */
public final class ValueUtils {

  public static boolean isArray(FieldValue value) {
    return value != null && value.getValueTypeCase() == ValueKind.ARRAY_VALUE;
  }

  /** Whether the array holds a value of equal content. */
  public static boolean contains(ArrayValueBuilder array, FieldValue value) {
    // The list's contains compares with FieldValue.equals; a null array throws.
    return array.values.contains(value);
  }
}
