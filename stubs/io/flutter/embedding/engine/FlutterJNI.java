package io.flutter.embedding.engine;

import android.os.Build;

/**
 * Stand-in for the Flutter engine's JNI bridge (the engine is not rebuilt). The engine turns
 * SurfaceControl on from its settings, kept here in surfaceControlEnabled; the platform has it
 * from API 29.
 */
public class FlutterJNI {
  public boolean surfaceControlEnabled;

  public boolean IsSurfaceControlEnabled() {
    return surfaceControlEnabled && Build.VERSION.SDK_INT >= 29;
  }
}
