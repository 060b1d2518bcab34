/*
 * Only a constructor, which hands the snapshot up the chain unchanged.
 */
package unnamed;

/** The insets builder for API 35: system window insets are built as on API 34. */
public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
  public InsetsBuilderApi35(InsetsSnapshot insets) {
    super(insets);
  }
}
