package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

/**
 * Stand-in for CameraX's quirk of devices whose cameras support more surface combinations than
 * their hardware level states (camera-camera2 is not served here). It loads on the Samsung and
 * Pixel devices whose model names this stand-in checks.
 */
public class ExtraSupportedSurfaceCombinationsQuirk {
  public static boolean load() {
    String model = Build.MODEL.toUpperCase();
    return ("SAMSUNG".equalsIgnoreCase(Build.BRAND) && model.startsWith("SM-S9")) || model.startsWith("PIXEL 6");
  }
}
