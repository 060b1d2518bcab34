package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;
import java.util.Arrays;

/**
 * Stand-in for CameraX's quirk of devices that report a smaller display size than they have
 * (camera-camera2 is not served here). It loads on the device models that this stand-in lists.
 */
public class SmallDisplaySizeQuirk {
  static final String[] MODELS = {"REDMI NOTE 8", "REDMI NOTE 7", "SM-A207M"};

  public static boolean load() {
    return Arrays.asList(MODELS).contains(Build.MODEL.toUpperCase());
  }
}
