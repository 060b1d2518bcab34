/*
 * Four final ints in left, top, right, bottom order, the same order the platform calls take; of
 * simply calls the package-private constructor.
 */
package unnamed;

/** Insets from the four edges. */
public final class InsetValues {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  InsetValues(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static InsetValues of(int left, int top, int right, int bottom) {
    return new InsetValues(left, top, right, bottom);
  }
}
