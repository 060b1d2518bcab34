/*
 * Adds no behavior; the constructor passes the insets straight to the API 29 builder.
 */
package unnamed;

/** The insets builder for API 30: system window insets are built as on API 29. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
  public InsetsBuilderApi30(InsetsSnapshot insets) {
    super(insets);
  }
}
