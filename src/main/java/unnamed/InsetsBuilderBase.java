/*
 * WindowInsets are immutable, so each set replaces the held object with the copy that
 * replaceSystemWindowInsets returns; build wraps whichever object is current.
 */
package unnamed;

import android.view.WindowInsets;

/** Before API 29: the platform's insets with their system window insets replaced. */
public class InsetsBuilderBase extends InsetsBuilder {
  WindowInsets insets;

  public InsetsBuilderBase(InsetsSnapshot insets) {
    this.insets = insets.toPlatform();
  }

  @Override
  public void setSystemWindowInsets(InsetValues values) {
    insets = insets.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom);
  }

  @Override
  public InsetsSnapshot build() {
    return new InsetsSnapshot(insets);
  }
}
