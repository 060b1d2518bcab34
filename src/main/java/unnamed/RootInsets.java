/*
 * Wraps the view's root window insets in an InsetsSnapshot, and returns null when the platform
 * reports none instead of wrapping a null.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The insets of a view's window. */
public final class RootInsets {
  /** Null while the view is not attached. */
  public static InsetsSnapshot get(View view) {
    WindowInsets insets = view.getRootWindowInsets();
    return insets == null ? null : new InsetsSnapshot(insets);
  }
}
