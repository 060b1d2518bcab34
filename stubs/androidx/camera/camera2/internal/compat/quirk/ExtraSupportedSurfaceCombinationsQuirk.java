package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

/**
 * Stand-in for CameraX's quirk of devices whose cameras support more surface combinations than
 * their hardware level states (camera-camera2 is not served here; the camera device is not
 * rebuilt). It loads on the device model that this stand-in names.
 */
public class ExtraSupportedSurfaceCombinationsQuirk {
  /**
   * One model only, unlike CameraX's device list.
   */
  public static boolean load() {
    return "EXTRA-SURFACES-PHONE".equalsIgnoreCase(Build.MODEL);
  }
}
