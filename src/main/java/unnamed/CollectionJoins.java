/*
 * Joins items into one string with a separator and an optional prefix and postfix.
 */
package unnamed;

public final class CollectionJoins {

  /**
   * Joins the items' strings with the separator. Bits 2 and 4 of {@code defaults} mark the prefix
   * and postfix as left out (empty); the transform is always left out here.
   */
  public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Object transform, int defaults) {
    // Example with items a and b, separator ", ", prefix "[" and postfix "]": defaults 0 gives [a,
    // b] and defaults 6 gives a, b. With no items the result is just the prefix and postfix, and a
    // null item appends null.
    StringBuilder out = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
    boolean first = true;
    for (Object item : items) {
      if (!first) out.append(separator);
      first = false;
      out.append(item);
    }
    return out.append((defaults & 4) != 0 ? "" : postfix).toString();
  }
}
