/*
 * Looks up camera quirks by class through one shared instance; find rebuilds the list on each call
 * and asks each quirk's load whether it applies to this device.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

/** The camera device's quirks: each known quirk that loads on this device, found by its class. */
public final class CameraQuirkRegistry {
  public static final CameraQuirkRegistry entries = new CameraQuirkRegistry();

  /** The device's quirk of the given class, or null when the device does not have it. */
  public Object find(Class<?> type) {
    // A quirk whose load returns false stays null, and isInstance(null) is false, so it is never
    // returned.
    Object[] quirks = {
      SmallDisplaySizeQuirk.load() ? new SmallDisplaySizeQuirk() : null,
      ExtraSupportedSurfaceCombinationsQuirk.load() ? new ExtraSupportedSurfaceCombinationsQuirk() : null
    };
    // The first listed match wins when one class covers several entries.
    for (Object quirk : quirks) {
      if (type.isInstance(quirk)) return quirk;
    }
    return null;
  }
}
