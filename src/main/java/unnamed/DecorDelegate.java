/*
 * The context and sub-decor are fixed at construction; the action mode view, its overlay flag and
 * the status guard start null or false and are set later through the public fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** A window's sub-decor: its action mode bar, whether that overlays the content, and its status guard. */
public final class DecorDelegate {
  public final Context context;
  public final ViewGroup subDecor;
  public View actionModeView;
  public boolean overlayActionMode;
  public View statusGuard;
  /**
   * Package-private and null until assigned.
   */
  Rect tempInsets;
  Rect tempLocalInsets;

  public DecorDelegate(Context context, ViewGroup subDecor) {
    this.context = context;
    this.subDecor = subDecor;
  }
}
