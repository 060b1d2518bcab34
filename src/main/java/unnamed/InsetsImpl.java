/*
 * Reads the four system window insets from the platform object on each call and packs them into an
 * InsetValues in left, top, right, bottom order.
 */
package unnamed;

import android.view.WindowInsets;

/** Reads the platform's insets. */
public final class InsetsImpl {
  final WindowInsets platform;

  InsetsImpl(WindowInsets platform) {
    this.platform = platform;
  }

  public InsetValues getSystemWindowInsets() {
    return InsetValues.of(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
        platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
  }
}
