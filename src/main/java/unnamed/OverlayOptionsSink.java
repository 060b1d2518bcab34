/*
 * Receives ground overlay settings one call per property, so a caller can copy an OverlayOptions
 * into it field by field.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Takes a ground overlay's settings one at a time. */
public interface OverlayOptionsSink {
  void setZIndex(float zIndex);

  void setAnchor(float u, float v);

  void setFlat(boolean flat);

  /**
   * Width and height are boxed Floats that may be null, unlike the other float settings.
   */
  void setPosition(LatLng position, Float width, Float height);

  void setAlpha(float transparency);

  void setIcon(ImageDescriptor image);

  void setPositionFromBounds(LatLngBounds bounds);

  void setRotation(float bearing);

  void setVisible(boolean visible);
}
