/*
 * Routes platform view calls by id to the matching view in the target's views map. Every call
 * looks the view up first, so an unknown id throws before anything changes.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Wraps a target; the methods called pick the role. As the platform views channel's handler, the
 * target is the ViewsController whose views the calls act on.
 */
public final class MultiDelegate {
  public final Object target;

  public MultiDelegate(Object target) {
    this.target = target;
  }

  PlatformViewHost host(int id) {
    // The cast requires the target to be a ViewsController; any other target throws
    // ClassCastException here.
    PlatformViewHost host = ((ViewsController) target).views.get(id);
    if (host == null) {
      throw new IllegalStateException("Unknown platform view with id: " + id);
    }
    return host;
  }

  public void clearFocus(int id) {
    host(id).view.clearFocus();
  }

  public void onTouch(TouchPacket packet) {
    host(packet.viewId).view.dispatchTouchEvent(packet.event);
  }

  /** The framework has claimed the gesture: the view's touch sequence is cancelled. */
  public void rejectGesture(int id, long gestureId) {
    // Sends a cancel event with zero times at the origin; the gesture id is not used.
    host(id).view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
  }

  public void setDirection(int id, int direction) {
    host(id).view.setLayoutDirection(direction);
  }

  public void dispose(int id) {
    // The lookup makes an unknown id throw IllegalStateException instead of quietly removing
    // nothing.
    host(id);
    ((ViewsController) target).views.remove(id);
  }
}
