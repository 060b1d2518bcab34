/*
 * Static helpers that set the pending-intent creator's background-start mode on ActivityOptions;
 * the API 35 path applies the same single setting as the API 34 path.
 */
package unnamed;

import android.app.ActivityOptions;

/** Lets the widgets' launch PendingIntents use their creator's right to start the activity. */
public final class ActivityOptionsHelper {

  public static void configureApi34(ActivityOptions opts) {
    // This setter exists only from API 34, so callers have to check the SDK level before reaching
    // it.
    opts.setPendingIntentCreatorBackgroundActivityStartMode(
        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static void configureApi35(ActivityOptions opts) {
    configureApi34(opts);
  }
}
