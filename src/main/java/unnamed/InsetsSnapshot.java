/*
 * Wraps platform insets in an InsetsImpl; toPlatform hands back the same platform object, which
 * the builders use as their starting point.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets, read through impl. */
public final class InsetsSnapshot {
  public final InsetsImpl impl;

  public InsetsSnapshot(WindowInsets insets) {
    impl = new InsetsImpl(insets);
  }

  public WindowInsets toPlatform() {
    return impl.platform;
  }

  /** The view they were applied to does not change them. */
  public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
    return new InsetsSnapshot(insets);
  }
}
