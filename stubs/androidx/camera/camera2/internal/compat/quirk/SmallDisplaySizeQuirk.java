package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

/**
 * Stand-in for CameraX's quirk of devices that report a smaller display size than they have
 * (camera-camera2 is not served here; the camera device is not rebuilt). It loads on the device
 * model that this stand-in names.
 */
public class SmallDisplaySizeQuirk {
  /**
   * One model only, unlike CameraX's device list.
   */
  public static boolean load() {
    return "SMALL-DISPLAY-PHONE".equalsIgnoreCase(Build.MODEL);
  }
}
