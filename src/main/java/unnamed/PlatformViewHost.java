/*
 * Holds the Android view behind a platform view id.
 */
package unnamed;

import android.view.View;

/** A created platform view. */
public final class PlatformViewHost {
  public final View view;

  public PlatformViewHost(View view) {
    this.view = view;
  }
}
