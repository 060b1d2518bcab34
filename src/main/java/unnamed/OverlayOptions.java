/*
 * A mutable holder of ground overlay options; unset floats and booleans stay zero and false, so
 * visible is false until set.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A ground overlay's options: its image, where it lies (position and size, or bounds) and how it looks. */
public final class OverlayOptions {
  public ImageDescriptor image;
  public LatLng position;
  public float width;
  public float height;
  public LatLngBounds bounds;
  public float bearing;
  public float zIndex;
  public boolean visible;
  public float transparency;
  public float anchorU;
  public float anchorV;
  public boolean flat;
}
