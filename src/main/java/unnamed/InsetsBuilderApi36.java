/*
 * Inherits everything; the snapshot reaches the API 29 constructor through each parent.
 */
package unnamed;

/** The insets builder for API 36: system window insets are built as on API 35. */
public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
  public InsetsBuilderApi36(InsetsSnapshot insets) {
    super(insets);
  }
}
