/*
 * Returns a StringBuilder pre-filled by appending each part in order; no parts give an empty
 * builder.
 */
package unnamed;

public final class StringUtil {

  /** A builder that already holds the given parts, in order. */
  public static StringBuilder newBuilder(String... parts) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) builder.append(part);
    return builder;
  }
}
