/*
 * The constructor only forwards the snapshot, so seeding matches its parent exactly.
 */
package unnamed;

/** The insets builder for API 31: system window insets are built as on API 30. */
public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
  public InsetsBuilderApi31(InsetsSnapshot insets) {
    super(insets);
  }
}
