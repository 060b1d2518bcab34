/*
 * Holds the context and the FlutterJNI handle, together with a view-type registry and a map from
 * view id to hosted view. Both collections start empty and are shared through public fields.
 */
package unnamed;

import android.content.Context;
import io.flutter.embedding.engine.FlutterJNI;
import java.util.HashMap;
import java.util.Map;

/** Keeps the platform views created for the engine, by id, and the registry of view types. */
public final class ViewsController {
  public final Context context;
  public final FlutterJNI flutterJni;
  public final ViewRegistry registry = new ViewRegistry();
  public final Map<Integer, PlatformViewHost> views = new HashMap<>();

  public ViewsController(Context context, FlutterJNI flutterJni) {
    this.context = context;
    this.flutterJni = flutterJni;
  }
}
