/*
 * Rebuilds an Android MotionEvent from decoded message values. The nested lists for each pointer
 * become PointerProperties and PointerCoords arrays, which go with the scalar fields to
 * MotionEvent.obtain.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import java.util.List;

/**
 * A touch event sent for a platform view, as the MotionEvent it describes. Pointer properties are
 * [id, toolType] lists; pointer coordinates are [orientation, pressure, size, toolMajor, toolMinor,
 * touchMajor, touchMinor, x, y] lists.
 */
public final class TouchPacket {
  public final int viewId;
  public final MotionEvent event;

  public TouchPacket(int viewId, Number downTime, Number eventTime, int action, int pointerCount,
      Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision,
      float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
    // Both arrays are sized by pointerCount, so each outer list needs at least that many entries,
    // or get throws.
    PointerProperties[] properties = new PointerProperties[pointerCount];
    PointerCoords[] coords = new PointerCoords[pointerCount];
    for (int i = 0; i < pointerCount; i++) {
      List<?> p = (List<?>) ((List<?>) pointerProperties).get(i);
      List<?> c = (List<?>) ((List<?>) pointerCoords).get(i);
      properties[i] = new PointerProperties();
      // The id and tool type must arrive as Integer; a Long here fails the cast.
      properties[i].id = (Integer) p.get(0);
      properties[i].toolType = (Integer) p.get(1);
      // Accepts any Number for each coordinate and narrows it, e.g. an Integer 3 for x becomes
      // 3.0f; the list needs all nine entries.
      float[] v = new float[9];
      for (int k = 0; k < 9; k++) {
        v[k] = ((Number) c.get(k)).floatValue();
      }
      PointerCoords pc = coords[i] = new PointerCoords();
      pc.orientation = v[0];
      pc.pressure = v[1];
      pc.size = v[2];
      pc.toolMajor = v[3];
      pc.toolMinor = v[4];
      pc.touchMajor = v[5];
      pc.touchMinor = v[6];
      pc.x = v[7];
      pc.y = v[8];
    }
    this.viewId = viewId;
    // The times may arrive as any Number and are narrowed to long, e.g. an Integer 1500 becomes
    // 1500L.
    event = MotionEvent.obtain(downTime.longValue(), eventTime.longValue(), action, pointerCount, properties,
        coords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, flags);
  }
}
