/*
 * No overrides: setting and building run through the inherited API 29 code.
 */
package unnamed;

/** The insets builder for API 34: system window insets are built as on API 31. */
public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
  public InsetsBuilderApi34(InsetsSnapshot insets) {
    super(insets);
  }
}
