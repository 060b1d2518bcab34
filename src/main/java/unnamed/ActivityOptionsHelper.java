package unnamed;

import android.app.ActivityOptions;

/** Lets the widgets' launch PendingIntents start the activity from the background. */
public final class ActivityOptionsHelper {

  public static void configureApi34(ActivityOptions opts) {
    opts.setPendingIntentBackgroundActivityStartMode(
        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static void configureApi35(ActivityOptions opts) {
    configureApi34(opts);
    opts.setPendingIntentCreatorBackgroundActivityStartMode(
        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }
}
