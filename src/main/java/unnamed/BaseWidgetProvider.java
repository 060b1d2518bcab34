/*
 * Base for home-screen widget providers: the platform's onUpdate is routed to a four-argument
 * variant, which subclasses implement and which also receives the shared HomeWidgetPreferences
 * store.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

/** Hands the widgets' shared "HomeWidgetPreferences" store to each update. */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

  @Override
  public void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
    // The store is opened with MODE_PRIVATE on every update, so all widgets read the same
    // app-private store under this exact name.
    onUpdate(ctx, mgr, ids, ctx.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE));
  }

  public abstract void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids, SharedPreferences p);
}
