/*
 * Concatenates three strings in order; a null part becomes the text null.
 */
package unnamed;

/** String joining. */
public final class TextParts {
  public static String join3(String first, String second, String third) {
    return first + second + third;
  }
}
