/*
 * Seeds the platform builder with the given insets, so build keeps every other inset and changes
 * only the system window ones; each build returns a new snapshot.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** From API 29: the platform's insets builder. */
public class InsetsBuilderApi29 extends InsetsBuilder {
  final WindowInsets.Builder builder;

  public InsetsBuilderApi29(InsetsSnapshot insets) {
    builder = new WindowInsets.Builder(insets.toPlatform());
  }

  @Override
  public void setSystemWindowInsets(InsetValues values) {
    builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
  }

  @Override
  public InsetsSnapshot build() {
    return new InsetsSnapshot(builder.build());
  }
}
