/*
 * Lets a view consume system window insets given as a Rect, using the WindowInsets API from API
 * 29.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** View calls from API 29. */
public final class ViewApi29 {
  /** The view fits the insets: outLocal gets what it applies itself, inout what is left for its children. */
  public static void computeFitSystemWindows(View view, Rect inout, Rect outLocal) {
    // Builds insets that carry only the system-window part, taken from the rectangle's four edges.
    WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inout)).build();
    WindowInsets left = view.computeSystemWindowInsets(in, outLocal);
    // Copies the four remaining edges back, so the caller's own Rect object is changed in place.
    inout.set(left.getSystemWindowInsetLeft(), left.getSystemWindowInsetTop(), left.getSystemWindowInsetRight(),
        left.getSystemWindowInsetBottom());
  }
}
