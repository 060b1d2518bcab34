package unnamed;

import java.util.function.Function;

public final class CollectionJoins {

  /**
   * Joins the items' strings. Bits of {@code defaults} mark the arguments left out, which take
   * their defaults: 1 the separator (", "), 2 the prefix, 4 the postfix, 32 the transform (none).
   */
  public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function<Object, CharSequence> transform, int defaults) {
    if ((defaults & 1) != 0) separator = ", ";
    if ((defaults & 2) != 0) prefix = "";
    if ((defaults & 4) != 0) postfix = "";
    if ((defaults & 32) != 0) transform = null;
    StringBuilder out = new StringBuilder(prefix);
    boolean first = true;
    for (Object item : items) {
      if (!first) out.append(separator);
      first = false;
      out.append(transform != null ? transform.apply(item) : String.valueOf(item));
    }
    return out.append(postfix).toString();
  }
}
